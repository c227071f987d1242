/*
 * Lists device and network identifiers, each with a numeric code and a blocking flag; only
 * CARRIER_NAME disallows blocking.
 */
package com.telrenor.fraud.detection.client.enums;

import lombok.Getter;

public enum PropertyType {

    SIM_ID(1, true),
    GOOGLE_APP_ID(2, true),
    MAC_ADDRESS(3, true),
    IMEI_NUMBER(4, true),
    IP_ADDRESS(5, true),
    CARRIER_NAME(6, false);

    @Getter
    int code;

    @Getter
    boolean isBlockingAllowed;

    PropertyType(int code, boolean isBlockingAllowed) {
        this.code = code;
        this.isBlockingAllowed = isBlockingAllowed;
    }
}
