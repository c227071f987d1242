/*
 * Sends fraud-detection and device requests as JSON POST calls through an injected
 * TransportService and returns each typed response. registerWebServiceUrl must run first: it
 * builds the base URL, registers it under a fixed key, and stores the client identity and
 * credentials. getHeaders turns that stored state into headers on every call. The five request
 * methods differ only in path suffix, body type and response type, and transport failures reach
 * callers as TransportException.
 */
package com.telrenor.fraud.detection.client.service.impl;

import static com.telrenor.fraud.detection.client.constants.CommonConstants.SLASH;

import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.fraud.detection.client.constants.HeaderConstants;
import com.telrenor.fraud.detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud.detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud.detection.client.service.FraudDetectionClientService;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class FraudDetectionClientServiceImpl implements FraudDetectionClientService {

    private static final Logger log = LoggerFactory.getLogger(FraudDetectionClientServiceImpl.class);

    /**
     * Appended to the caller's URL, so a registered "X" gives webUrl "X/api".
     */
    private static final String BASE_URL = "/api";
    /**
     * Key passed both when registering the base URL and on every POST, tying the requests to that
     * registration.
     */
    private static final String INITIALS = "api.fraud";

    /**
     * Written by registerWebServiceUrl and read on every request; as plain fields on one shared
     * bean, re-registering changes them for all callers.
     */
    private String webUrl;
    private RequestSourceEnum client;
    private String user;
    private String password;

    /**
     * Used both to register the base URL and to execute every POST.
     */
    @Autowired
    @NotNull
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url, RequestSourceEnum client, String user, String password) {
        this.webUrl = url + BASE_URL;
        // The stored webUrl, already suffixed with /api, is what gets registered.
        this.transportService.registerService(this.webUrl, INITIALS);
        this.client = client;
        this.user = user;
        this.password = password;
    }

    /**
     * Builds a fresh map per request; if registerWebServiceUrl has not run, client is null and
     * client.name() throws NullPointerException.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> headersMap = new HashMap<>(6);
        headersMap.put(HeaderConstants.ADMIN_USER_HEADER, this.user);
        headersMap.put(HeaderConstants.ADMIN_PASS_HEADER, this.password);
        headersMap.put(HeaderConstants.REQUEST_SOURCE, this.client.name());
        return headersMap;
    }

    @Override
    public FraudDetectionResponseDto detectFraud(UserActivityRequestDto userActivityRequestDto) throws TransportException {
        // The anonymous ParameterizedTypeReference subclass tells the transport which type to
        // convert the JSON response into.
        return this.transportService.executePostGeneric(this.webUrl + SLASH + "detect-fraud",
                userActivityRequestDto, null, getHeaders(), new ParameterizedTypeReference<FraudDetectionResponseDto>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
    }

    @Override
    public BaseResponseDTO blockDevice(BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException {
        // Posts to device/block and returns only the generic BaseResponseDTO, not a fraud verdict.
        return this.transportService.executePostGeneric(this.webUrl + SLASH + "device/block",
                blackListDeviceRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
    }

    @Override
    public BaseResponseDTO unblockDevice(UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException {
        return this.transportService.executePostGeneric(this.webUrl + SLASH + "device/unblock",
                unblockDeviceRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
    }

    @Override
    public BaseResponseDTO pushUserActivity(UserActivityRequestDto userActivityRequestDto) throws TransportException {
        // Takes the same DTO type as detectFraud but posts to user-activity and gets back a
        // BaseResponseDTO.
        return this.transportService.executePostGeneric(this.webUrl + SLASH + "user-activity",
                userActivityRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
    }

    @Override
    public BaseResponseDTO pushUserLocation(UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException {
        // Posts to user-location; the request is built the same way as the other calls.
        return this.transportService.executePostGeneric(this.webUrl + SLASH + "user-location",
                userLocationUpdateRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
                }, Protocol.PROTOCOL_JSON, INITIALS);
    }
}
