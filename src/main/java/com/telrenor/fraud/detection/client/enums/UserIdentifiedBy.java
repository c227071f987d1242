/*
 * Ways a user can be identified, each with a fixed numeric code.
 */
package com.telrenor.fraud.detection.client.enums;

import lombok.Getter;

public enum  UserIdentifiedBy {
    PHONE_NUMBER(1),
    EMAIL(2);

    @Getter
    private Integer code;

    UserIdentifiedBy(Integer code) {
        this.code = code;
    }
}
