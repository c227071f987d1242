/*
 * Tests FraudDetectionClientServiceImpl end to end over HTTP against FraudDetectionServiceStub,
 * which runs on a free loopback port for the whole class. One client, registered with the admin
 * header defaults, is shared by the tests. The server keeps its blacklist across tests, so each
 * test uses its own IMEI (imei-1 to imei-4), and no test sees another's block whatever their
 * order. A refusal from the server reaches the test as a TransportException whose message carries
 * the error code or the HTTP status.
 */
package com.telrenor.fraud.detection.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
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
import com.telrenor.fraud.detection.client.enums.SystemAction;
import com.telrenor.fraud.detection.client.enums.UserActivityType;
import com.telrenor.fraud.detection.client.service.impl.FraudDetectionClientServiceImpl;
import com.telrenor.fraud.detection.stub.FraudDetectionServiceStub;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class FraudDetectionClientServiceTest {

    private static HttpServer server;

    private static FraudDetectionClientService client;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port; the server must start first because client()
        // reads that port from server.getAddress().
        server = FraudDetectionServiceStub.start(0);
        client = client(ApiHeaders.ADMIN_PASS_HEADER.getDefaultParam());
    }

    @AfterAll
    static void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Builds a new Spring context on each call and never closes it, so wrongPasswordIsRefused gets
     * its own client while the shared one keeps the right password. The user is always the
     * default; only the password varies.
     */
    private static FraudDetectionClientService client(String password) {
        FraudDetectionClientService service = new AnnotationConfigApplicationContext(
                TransportService.class, FraudDetectionClientServiceImpl.class).getBean(FraudDetectionClientService.class);
        service.registerWebServiceUrl("http://127.0.0.1:" + server.getAddress().getPort(), RequestSourceEnum.SUPPLY,
                ApiHeaders.ADMIN_USER_HEADER.getDefaultParam(), password);
        return service;
    }

    /**
     * Sets the phone "999" and no email, so the request meets the phone-or-email rule until a test
     * clears the phone.
     */
    private static UserActivityRequestDto login(String imei) {
        UserActivityRequestDto request = new UserActivityRequestDto();
        request.setPhoneNumber("999");
        request.setUserType(EntityType.CUSTOMER);
        request.setIp("127.0.0.1");
        request.setActivityType(UserActivityType.LOGIN);
        request.setDevicePropertyMap(Map.of(DevicePropertyType.IMEI_NUMBER, List.of(imei)));
        return request;
    }

    private static BlackListDeviceRequestDto block(DevicePropertyType type, String value) {
        BlackListDeviceRequestDto request = new BlackListDeviceRequestDto();
        request.setPropertyType(type);
        request.setValue(value);
        request.setReason(ReasonForBlocking.HACKER);
        return request;
    }

    private static UnblockDeviceRequestDto unblock(String imei) {
        UnblockDeviceRequestDto request = new UnblockDeviceRequestDto();
        request.setPropertyType(DevicePropertyType.IMEI_NUMBER);
        request.setValue(imei);
        request.setUnblockedBy("test");
        return request;
    }

    private static void assertAction(SystemAction action, int score, FraudDetectionResponseDto response) {
        assertEquals(action, response.getRecommendedAction());
        assertEquals(score, response.getScore());
    }

    /**
     * The check uses containment rather than equality because the message may hold a status before
     * the body; the actual message is shown when it fails.
     */
    private static void assertRefused(String message, Executable call) {
        TransportException e = assertThrows(TransportException.class, call);
        assertTrue(e.getMessage().contains(message), e.getMessage());
    }

    @Test
    void detectFraudFlagsBlockedDevice() throws Exception {
        // The baseline of NONE with score 0 comes first, so the later result is shown to come from
        // the block and not from the IMEI itself.
        assertAction(SystemAction.NONE, 0, client.detectFraud(login("imei-1")));
        client.blockDevice(block(DevicePropertyType.IMEI_NUMBER, "imei-1"));
        assertAction(SystemAction.NOT_ALLOWED, 100, client.detectFraud(login("imei-1")));
    }

    @Test
    void blockDeviceRefusesCarrierName() {
        // A carrier name is a property type that may not be blacklisted, so the refusal's code is
        // expected in the message.
        assertRefused("DEVICE_CAN_NOT_BE_BLACK_LISTED",
                () -> client.blockDevice(block(DevicePropertyType.CARRIER_NAME, "carrier")));
    }

    @Test
    void unblockDeviceLiftsBlockOnce() throws Exception {
        client.blockDevice(block(DevicePropertyType.IMEI_NUMBER, "imei-2"));
        client.unblockDevice(unblock("imei-2"));
        assertAction(SystemAction.NONE, 0, client.detectFraud(login("imei-2")));
        // The first unblock already removed the IMEI, so a second unblock is refused.
        assertRefused("DEVICE_NOT_BLACK_LISTED", () -> client.unblockDevice(unblock("imei-2")));
    }

    @Test
    void pushUserActivityAndLocation() throws Exception {
        UserActivityRequestDto anonymous = login("imei-3");
        anonymous.setPhoneNumber(null);
        // With the phone cleared and no email, the request breaks the phone-or-email rule.
        assertRefused("PHONE_NUMBER_OR_EMAIL_ID_REQUIRED", () -> client.pushUserActivity(anonymous));
        // Only a non-null result is checked for the location push.
        assertNotNull(client.pushUserLocation(login("imei-3")));
    }

    @Test
    void wrongPasswordIsRefused() {
        // Only the password differs from the shared client, and the HTTP status 401 is expected in
        // the message.
        assertRefused("401", () -> client("wrong").detectFraud(login("imei-4")));
    }
}
