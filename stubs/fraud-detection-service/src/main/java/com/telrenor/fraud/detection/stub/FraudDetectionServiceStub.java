/* Stand-in for the fraud-detection web service, which cannot be had here. */
package com.telrenor.fraud.detection.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud.detection.client.constants.CommonConstants;
import com.telrenor.fraud.detection.client.constants.HeaderConstants;
import com.telrenor.fraud.detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud.detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud.detection.client.enums.ApiHeaders;
import com.telrenor.fraud.detection.client.enums.SystemAction;
import com.telrenor.fraud.detection.client.enums.ValidationErrorCode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves /api/detect-fraud, /api/device/block, /api/device/unblock, /api/user-activity and
 * /api/user-location on 127.0.0.1, keeping the blacklisted device property values in memory.
 */
public class FraudDetectionServiceStub {

    private static final String EMPTY_BODY = "{}";

    private static final ObjectMapper MAPPER =
            new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Set<String> blacklist = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Fraud-detection stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        FraudDetectionServiceStub stub = new FraudDetectionServiceStub();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/detect-fraud", handler(UserActivityRequestDto.class, stub::detectFraud));
        server.createContext("/api/device/block", handler(BlackListDeviceRequestDto.class, stub::block));
        server.createContext("/api/device/unblock", handler(UnblockDeviceRequestDto.class, stub::unblock));
        server.createContext("/api/user-activity", handler(UserActivityRequestDto.class, stub::userActivity));
        server.createContext("/api/user-location", handler(UserLocationUpdateRequestDto.class, stub::userLocation));
        server.start();
        return server;
    }

    private String detectFraud(UserActivityRequestDto request) throws ValidationException, IOException {
        request.validate();
        boolean blacklisted = request.getDevicePropertyMap().values().stream()
                .flatMap(List::stream).anyMatch(blacklist::contains);
        return MAPPER.writeValueAsString(FraudDetectionResponseDto.builder()
                .score(blacklisted ? 100 : 0)
                .recommendedAction(blacklisted ? SystemAction.NOT_ALLOWED : SystemAction.NONE)
                .build());
    }

    private String block(BlackListDeviceRequestDto request) throws ValidationException {
        if (!request.getPropertyType().isBlockingAllowed())
            throw ValidationErrorCode.DEVICE_CAN_NOT_BE_BLACK_LISTED.asValidationException();
        blacklist.add(request.getValue());
        return EMPTY_BODY;
    }

    private String unblock(UnblockDeviceRequestDto request) throws ValidationException {
        if (!blacklist.remove(request.getValue()))
            throw ValidationErrorCode.DEVICE_NOT_BLACK_LISTED.asValidationException();
        return EMPTY_BODY;
    }

    private String userActivity(UserActivityRequestDto request) throws ValidationException {
        request.validate();
        System.out.println("activity " + request.fetchUserId() + " " + request.getActivityType());
        return EMPTY_BODY;
    }

    private String userLocation(UserLocationUpdateRequestDto request) {
        String user = request.getEmail() != null ? request.getEmail() : request.getPhoneNumber();
        System.out.println("location " + user + " " + request.fetchUserLocationDto().fetchLatLng());
        return EMPTY_BODY;
    }

    @FunctionalInterface
    private interface Endpoint<T> {

        String answer(T request) throws ValidationException, IOException;
    }

    /**
     * Checks the user and password headers, maps the JSON body to the endpoint's request type and
     * writes its answer; a ValidationException becomes 400 with the error's message.
     */
    private static <T> HttpHandler handler(Class<T> requestType, Endpoint<T> endpoint) {
        return exchange -> {
            Headers headers = exchange.getRequestHeaders();
            int status = 200;
            String body;
            if (!ApiHeaders.ADMIN_USER_HEADER.getDefaultParam().equals(headers.getFirst(HeaderConstants.ADMIN_USER_HEADER))
                    || !ApiHeaders.ADMIN_PASS_HEADER.getDefaultParam().equals(headers.getFirst(HeaderConstants.ADMIN_PASS_HEADER))) {
                status = 401;
                body = "UNAUTHORIZED";
            } else {
                try {
                    body = endpoint.answer(MAPPER.readValue(exchange.getRequestBody(), requestType));
                } catch (ValidationException e) {
                    status = 400;
                    body = e.getMessage();
                }
            }
            System.out.println(exchange.getRequestURI().getPath() + " " + status + " " + body);
            byte[] bytes = body.getBytes(UTF_8);
            exchange.getResponseHeaders().set(HeaderConstants.CONTENT_TYPE_HEADER,
                    status == 200 ? CommonConstants.DEFAULT_CONTENT_TYPE : "text/plain");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        };
    }
}
