/*
 * Actions recommended to a caller, from NONE (1) through COOL_OFF (2) to NOT_ALLOWED (3), each
 * with an int code.
 */
package com.telrenor.fraud.detection.client.enums;

public enum SystemAction {
    @SuppressWarnings("unused")
    NONE(1),

    @SuppressWarnings("unused")
    COOL_OFF(2),

    @SuppressWarnings("unused")
    NOT_ALLOWED(3),

    ;

    int code;

    SystemAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
