/*
 * Operating systems a client can report, each with a fixed integer code.
 */
package com.telrenor.fraud.detection.client.enums;

public enum OsName {
  ANDROID(1), IOS(2), WINDOWS(3);

  private Integer code;

  OsName(Integer code) {
    this.code = code;
  }

  public Integer getCode() {
    return code;
  }
}
