/*
 * Reasons a user can be blocked, each with a fixed integer code.
 */
package com.telrenor.fraud.detection.client.enums;

public enum ReasonForBlocking {
  HACKER(1), INTERNAL_EMPLOYEE(2);

  Integer code;

  ReasonForBlocking(Integer code) {
    this.code = code;
  }

  public Integer getCode() {
    return code;
  }
}
