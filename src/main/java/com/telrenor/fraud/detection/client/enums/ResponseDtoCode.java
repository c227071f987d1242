/*
 * Outcome codes for a response: SUCCESS is 0 and the failure kinds are 1 to 4; getCode() returns
 * the int value.
 */
package com.telrenor.fraud.detection.client.enums;

public enum ResponseDtoCode {
    @SuppressWarnings("unused")
    SUCCESS(0),

    @SuppressWarnings("unused")
    VALIDATION_ERROR(1),

    @SuppressWarnings("unused")
    FAILURE(2),
    @SuppressWarnings("unused")
    UNABLE_TO_PROCESS_THIS_REQUEST(3),

    @SuppressWarnings("unused")
    COMMUNICATION_BREAKDOWN(4),

    ;

    int code;

    public int getCode() {
        return code;
    }

    ResponseDtoCode(int code) {
        this.code = code;
    }
}
