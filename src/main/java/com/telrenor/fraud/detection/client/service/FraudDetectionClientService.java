/*
 * Declares the client's calls to the fraud-detection web service: one registration with URL,
 * request source and credentials, then a scoring call that returns a FraudDetectionResponseDto and
 * four calls that return a BaseResponseDTO. Every call except registration declares
 * TransportException.
 */
package com.telrenor.fraud.detection.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.fraud.detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud.detection.client.dto.response.FraudDetectionResponseDto;

/**
 * Client of the fraud-detection web service. registerWebServiceUrl must run before any other call.
 */
public interface FraudDetectionClientService {

    /**
     * Declares no checked exception; in the service test a wrong password goes unnoticed here and
     * surfaces on the next call as a TransportException naming 401.
     */
    void registerWebServiceUrl(String url, RequestSourceEnum client, String user, String password);

    FraudDetectionResponseDto detectFraud(UserActivityRequestDto userActivityRequestDto) throws TransportException;

    BaseResponseDTO blockDevice(BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException;

    BaseResponseDTO unblockDevice(UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException;

    BaseResponseDTO pushUserActivity(UserActivityRequestDto userActivityRequestDto) throws TransportException;

    BaseResponseDTO pushUserLocation(UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException;
}
