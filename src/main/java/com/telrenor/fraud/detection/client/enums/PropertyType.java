/*
 * Kinds of device property, each with a numeric code and a flag for whether blocking on that
 * property is allowed.
 */
package com.telrenor.fraud.detection.client.enums;

public enum PropertyType {
  SIM_ID(1, true),
  GOOGLE_APP_ID(2, true),
  MAC_ADDRESS(3, true),
  IMEI_NUMBER(4, true),
  IP_ADDRESS(5, true),
  /**
   * Carrier name and Wi-Fi SSID are the only kinds with blocking disallowed.
   */
  CARRIER_NAME(6, false),
  WIFI_SSID(7, false);

  int code;
  boolean isBlockingAllowed;

  public int getCode() {
    return code;
  }
  public boolean isBlockingAllowed() {
    return isBlockingAllowed;
  }

  PropertyType(int code, boolean isBlockingAllowed) {
    this.code = code;
    this.isBlockingAllowed = isBlockingAllowed;
  }
}
