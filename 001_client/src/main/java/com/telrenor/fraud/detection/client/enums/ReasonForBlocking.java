/*
 * Reasons a device can be blocked, each with a fixed int code; HACKER (1) is the only one.
 */
package com.telrenor.fraud.detection.client.enums;

public enum ReasonForBlocking {
    @SuppressWarnings("unused")
    HACKER(1),

    ;

    int code;

    ReasonForBlocking(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
