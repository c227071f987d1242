/*
 * Spring service that forwards fraud-detection calls to a remote HTTP API through the shared
 * TransportService. registerWebServiceUrl must run first: it builds the base URL, registers it
 * with the transport under a fixed key, and stores the client source and credentials. Every later
 * call then POSTs its DTO as JSON to a path under that base URL, sends the stored values as
 * headers, and maps the reply to the requested response type. The fields set at registration are
 * shared by all calls.
 */
package com.telrenor.fraud.detection.client.service.impl;

import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.fraud.detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud.detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud.detection.client.service.FraudDetectionClientService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
public class FraudDetectionClientServiceImpl implements FraudDetectionClientService {

	private static final Logger log = LoggerFactory.getLogger(FraudDetectionClientServiceImpl.class);

	/**
	 * Appended to the given URL, so a base of "x" makes webUrl "x/api".
	 */
	private static final String BASE_URL = "/api";

	/**
	 * The same key is used at registration and on every request, so the two must stay identical.
	 */
	private static final String INITIALS = "api.fraud";

	/**
	 * Set only by registerWebServiceUrl, so that method must run before any request method.
	 */
	private String webUrl;
	private RequestSourceEnum client;
	private String user;
	private String password;

	@Autowired
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String url, RequestSourceEnum client, String user, String password)
	{
		this.webUrl = url + BASE_URL;
		transportService.registerService(webUrl, INITIALS);
		this.client = client;
		this.user = user;
		this.password = password;
	}

	private Map<String, String> getHeaders()
	{
		Map<String, String> headersMap = new HashMap<String, String>(6);
		// Credentials and client source go out as three headers on every request; client must be
		// set, or name() throws a NullPointerException.
		headersMap.put("au", user);
		headersMap.put("ap", password);
		headersMap.put("s", client.name());
		return headersMap;
	}

	@Override
	public FraudDetectionResponseDto detectFraud(UserActivityRequestDto userActivityRequestDto) throws TransportException {
		// POSTs to webUrl/detect-fraud; the anonymous ParameterizedTypeReference subclass keeps
		// the generic response type at runtime so the reply can be deserialized into it.
		return transportService.executePostGeneric(webUrl+"/"+ "detect-fraud",
				userActivityRequestDto, null, getHeaders(), new
				ParameterizedTypeReference<FraudDetectionResponseDto>(){}, Protocol.PROTOCOL_JSON,
				INITIALS);
	}

	@Override
	public BaseResponseDTO blockDevice(BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException {
		// Same pattern as detectFraud, but the reply is the generic base response.
		return transportService.executePostGeneric(webUrl+"/"+ "device/block",
				blackListDeviceRequestDto, null, getHeaders(), new
				ParameterizedTypeReference<BaseResponseDTO>(){}, Protocol.PROTOCOL_JSON,
				INITIALS);
	}

	@Override
	public BaseResponseDTO unblockDevice(UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException {
		return transportService.executePostGeneric(webUrl+"/"+ "device/unblock",
				unblockDeviceRequestDto, null, getHeaders(), new
				ParameterizedTypeReference<BaseResponseDTO>(){}, Protocol.PROTOCOL_JSON,
				INITIALS);
	}

	@Override
	public BaseResponseDTO pushUserActivity(UserActivityRequestDto userActivityRequestDto) throws TransportException {
		// Sends the same DTO type as detectFraud, but to a different endpoint and with only a base
		// response back.
		return transportService.executePostGeneric(webUrl+"/"+ "user-activity",
				userActivityRequestDto, null, getHeaders(), new
				ParameterizedTypeReference<BaseResponseDTO>(){}, Protocol.PROTOCOL_JSON,
				INITIALS);
	}

	@Override
	public BaseResponseDTO pushUserLocation(UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws
			TransportException {
		// The parameter is the parent type, so a UserActivityRequestDto can also be sent here.
		return transportService.executePostGeneric(webUrl+"/"+ "user-location",
				userLocationUpdateRequestDto, null, getHeaders(), new
				ParameterizedTypeReference<BaseResponseDTO>(){}, Protocol.PROTOCOL_JSON,
				INITIALS);
	}



}
