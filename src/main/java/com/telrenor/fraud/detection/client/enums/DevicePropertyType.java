/*
 * Device attributes a request can report, each with an Integer code and a flag saying whether it
 * may be blocked.
 */
package com.telrenor.fraud.detection.client.enums;

import lombok.Getter;

public enum DevicePropertyType {
    @SuppressWarnings("unused")
    SIM_ID(1, true),

    @SuppressWarnings("unused")
    GOOGLE_APP_ID(2, true),

    @SuppressWarnings("unused")
    MAC_ADDRESS(3, true),

    @SuppressWarnings("unused")
    IMEI_NUMBER(4, true),

    @SuppressWarnings("unused")
    IP_ADDRESS(5, true),

    @SuppressWarnings("unused")
    CARRIER_NAME(6, false),

    @SuppressWarnings("unused")
    WIFI_SSID(7, false),

    ;

    @Getter private Integer code;
    /**
     * For a boolean field already named isBlockingAllowed, Lombok names the getter
     * isBlockingAllowed(), not isIsBlockingAllowed().
     */
    @Getter private boolean isBlockingAllowed;

    DevicePropertyType(Integer code, boolean isBlockingAllowed) {
        this.code = code;
        this.isBlockingAllowed = isBlockingAllowed;
    }
}
