/*
 * Tests the request and response DTOs with no server involved. It covers the phone-or-email rule
 * in validate(), how fetchUserId builds its key, the time stamp set by fetchUserLocationDto, the
 * Bean Validation limits on score and device map, and a Jackson round trip of the queue message.
 * Every test starts from the same valid request built by request() and changes one thing.
 */
package com.telrenor.fraud.detection.client.dto;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud.detection.client.dto.queue.UserActivityQueueDto;
import com.telrenor.fraud.detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud.detection.client.dto.request.UserLocationDto;
import com.telrenor.fraud.detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud.detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud.detection.client.enums.DevicePropertyType;
import com.telrenor.fraud.detection.client.enums.SystemAction;
import com.telrenor.fraud.detection.client.enums.UserActivityType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class FraudDetectionDtoTest {

    /**
     * One Validator from the default factory, shared by all tests; buildDefaultValidatorFactory
     * needs a Bean Validation provider on the classpath.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * With phone "999" and no email, the result passes both validate() and the Bean Validation
     * check, so each test varies only what it examines.
     */
    private static UserActivityRequestDto request(String phone, String email) {
        UserActivityRequestDto request = new UserActivityRequestDto();
        request.setPhoneNumber(phone);
        request.setEmail(email);
        request.setUserType(EntityType.CUSTOMER);
        request.setIp("127.0.0.1");
        request.setActivityType(UserActivityType.LOGIN);
        request.setDevicePropertyMap(Map.of(DevicePropertyType.IMEI_NUMBER, List.of("356938035643809")));
        return request;
    }

    @Test
    void validateNeedsPhoneOrEmail() {
        ValidationException e = assertThrows(ValidationException.class, () -> request(null, null).validate());
        // The exception message is the error code's name.
        assertEquals("PHONE_NUMBER_OR_EMAIL_ID_REQUIRED", e.getMessage());
        // Either field on its own is enough: a phone without an email passes.
        assertDoesNotThrow(() -> request("999", null).validate());
    }

    @Test
    void fetchUserIdPrefersEmail() {
        assertEquals("CUSTOMER-a@b.c", request("999", "a@b.c").fetchUserId());
        assertEquals("CUSTOMER-999", request("999", null).fetchUserId());
    }

    @Test
    void fetchUserLocationDtoStampsCurrentTime() {
        UserLocationUpdateRequestDto update = new UserLocationUpdateRequestDto("999", null, EntityType.CUSTOMER, "ip");
        update.setLatitude(12.5);
        update.setLongitude(77.25);
        // An event time of 1 makes the check below show that the time is replaced rather than
        // carried over.
        update.setEventTime(1L);
        long before = System.currentTimeMillis();
        UserLocationDto location = update.fetchUserLocationDto();
        // Only a lower bound is checked, because the exact stamp time is unknown.
        assertTrue(location.getEventTime() >= before);
        // Latitude and longitude are joined by a comma with no space.
        assertEquals("12.5,77.25", location.fetchLatLng());
    }

    @Test
    void constraintsRejectBadScoreAndEmptyDeviceMap() {
        // 101 and null are rejected while 100 passes, so the score is required with an inclusive
        // upper bound of 100.
        assertFalse(VALIDATOR.validate(new FraudDetectionResponseDto(101, SystemAction.NONE)).isEmpty());
        assertFalse(VALIDATOR.validate(new FraudDetectionResponseDto(null, SystemAction.NONE)).isEmpty());
        assertTrue(VALIDATOR.validate(new FraudDetectionResponseDto(100, SystemAction.NONE)).isEmpty());
        UserActivityRequestDto request = request("999", null);
        assertTrue(VALIDATOR.validate(request).isEmpty());
        // An empty device map breaks a constraint even though the phone-or-email rule still holds.
        request.setDevicePropertyMap(Collections.emptyMap());
        assertFalse(VALIDATOR.validate(request).isEmpty());
    }

    @Test
    void queueMessageSurvivesJsonRoundTrip() throws Exception {
        UserActivityQueueDto message = new UserActivityQueueDto();
        message.setUserActivityDto(request("999", "a@b.c"));
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(message);
        UserActivityQueueDto back = mapper.readValue(json, UserActivityQueueDto.class);
        assertEquals("a@b.c", back.getUserActivityDto().getEmail());
        // Comparing the re-serialized JSON with the first one checks that every field survives the
        // round trip, not only the email.
        assertEquals(json, mapper.writeValueAsString(back));
    }
}
