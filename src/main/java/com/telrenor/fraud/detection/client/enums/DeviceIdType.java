/*
 * Kinds of device identifier, each with a fixed numeric code from 1 to 5, exposed by getCode.
 */
package com.telrenor.fraud.detection.client.enums;

public enum DeviceIdType {
    SIM_ID(1),
    GOOGLE_APP_ID(2),
    MAC_ADDRESS(3),
    IMEI_NUMBER(4),
    IP_ADDRESS(5),
    ;

    int code;

    public int getCode() {
      return this.code;
    }

    private DeviceIdType(int code) {
      this.code = code;
    }
}
