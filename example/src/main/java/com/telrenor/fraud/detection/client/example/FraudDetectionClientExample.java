/*
 * Runs one scripted session against a fraud-detection web service whose base URL is the first
 * argument. A Spring context holding TransportService and FraudDetectionClientServiceImpl supplies
 * the client, which is registered with the admin header defaults before any call. The session
 * blocks an IMEI, scores a login that carries that IMEI, unblocks it, scores the same login again,
 * then pushes it as activity and as location. Any failed call throws TransportException out of
 * main, so the steps after it don't run.
 */
package com.telrenor.fraud.detection.client.example;

import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.fraud.detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud.detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud.detection.client.enums.ApiHeaders;
import com.telrenor.fraud.detection.client.enums.DevicePropertyType;
import com.telrenor.fraud.detection.client.enums.ReasonForBlocking;
import com.telrenor.fraud.detection.client.enums.UserActivityType;
import com.telrenor.fraud.detection.client.service.FraudDetectionClientService;
import com.telrenor.fraud.detection.client.service.impl.FraudDetectionClientServiceImpl;

import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Plays the host application: wires the client through Spring, registers the service URL given as
 * the first argument, and runs each call once, printing its result.
 */
public class FraudDetectionClientExample {

    /**
     * One value shared by the block, the login's device map and the unblock, so all three refer to
     * the same device.
     */
    private static final String IMEI = "356938035643809";

    public static void main(String[] args) throws TransportException {
        // try-with-resources closes the Spring context when main returns or throws.
        try (AnnotationConfigApplicationContext context =
                new AnnotationConfigApplicationContext(TransportService.class, FraudDetectionClientServiceImpl.class)) {
            // The bean is looked up by its interface; the only implementation registered in the
            // context is FraudDetectionClientServiceImpl.
            FraudDetectionClientService client = context.getBean(FraudDetectionClientService.class);
            // args[0] must be given, or main fails with ArrayIndexOutOfBoundsException before any
            // request is sent.
            client.registerWebServiceUrl(args[0], RequestSourceEnum.SUPPLY,
                    ApiHeaders.ADMIN_USER_HEADER.getDefaultParam(), ApiHeaders.ADMIN_PASS_HEADER.getDefaultParam());

            BlackListDeviceRequestDto block = new BlackListDeviceRequestDto();
            block.setPropertyType(DevicePropertyType.IMEI_NUMBER);
            block.setValue(IMEI);
            block.setReason(ReasonForBlocking.HACKER);
            // The returned BaseResponseDTO is ignored; "accepted" is printed only because a
            // failure would have thrown instead.
            client.blockDevice(block);
            System.out.println("blockDevice " + IMEI + ": accepted");

            UserActivityRequestDto login = new UserActivityRequestDto();
            login.setEmail("user@example.com");
            login.setUserType(EntityType.CUSTOMER);
            login.setIp("127.0.0.1");
            login.setActivityType(UserActivityType.LOGIN);
            // Device properties are keyed by type, each with a list of values; Map.of and List.of
            // give immutable collections.
            login.setDevicePropertyMap(Map.of(DevicePropertyType.IMEI_NUMBER, List.of(IMEI)));
            login.setLatitude(12.5);
            login.setLongitude(77.25);
            // This check runs while the IMEI is blocked, so its printed action and score can be
            // compared with the one after the unblock.
            print("detectFraud after block", client.detectFraud(login));

            UnblockDeviceRequestDto unblock = new UnblockDeviceRequestDto();
            unblock.setPropertyType(DevicePropertyType.IMEI_NUMBER);
            unblock.setValue(IMEI);
            unblock.setUnblockedBy("example");
            client.unblockDevice(unblock);
            System.out.println("unblockDevice " + IMEI + ": accepted");
            // The same login object is reused, so the only thing that differs from the first check
            // is the unblock.
            print("detectFraud after unblock", client.detectFraud(login));

            // pushUserLocation takes a UserLocationUpdateRequestDto, so passing login here means
            // UserActivityRequestDto is a subtype of it.
            client.pushUserActivity(login);
            System.out.println("pushUserActivity " + login.fetchUserId() + ": accepted");
            client.pushUserLocation(login);
            System.out.println("pushUserLocation " + login.fetchLatLng() + ": accepted");
        }
    }

    private static void print(String call, FraudDetectionResponseDto response) {
        // A null response would throw NullPointerException here.
        System.out.println(call + ": " + response.getRecommendedAction() + ", score " + response.getScore());
    }
}
