/*
 * Kinds of user activity a request can carry in UserActivityRequestDto's activityType, each with
 * an Integer code from 1 to 5 read through a Lombok-generated getter.
 */
package com.telrenor.fraud.detection.client.enums;

import lombok.Getter;

public enum UserActivityType {
    @SuppressWarnings("unused")
    LOGIN(1),

    @SuppressWarnings("unused")
    NORMAL(2),

    @SuppressWarnings("unused")
    TRANSACTION(3),

    @SuppressWarnings("unused")
    MPIN_CHANGE(4),

    @SuppressWarnings("unused")
    MPIN_RESET(5),

    ;

    @Getter private Integer code;

    UserActivityType(Integer code) {
        this.code = code;
    }
}
