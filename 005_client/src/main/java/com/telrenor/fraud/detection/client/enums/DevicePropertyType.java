/*
 * Lists device property kinds, each with a numeric code and a flag saying whether values of that
 * kind may be blocked.
 */
package com.telrenor.fraud.detection.client.enums;

public enum DevicePropertyType {
    /**
     * Codes run 1 to 7 in declaration order, so each code is its ordinal plus one.
     */
    SIM_ID(1, true),
    GOOGLE_APP_ID(2, true),
    MAC_ADDRESS(3, true),
    IMEI_NUMBER(4, true),
    IP_ADDRESS(5, true),
    CARRIER_NAME(6, false),
    WIFI_SSID(7, false);

    int code;

    public int getCode() {
        return code;
    }

    public boolean isBlockingAllowed() {
        return isBlockingAllowed;
    }

    boolean isBlockingAllowed;
    DevicePropertyType(final int code, final boolean isBlockingAllowed) {
        this.code = code;
        this.isBlockingAllowed = isBlockingAllowed;
    }
}
