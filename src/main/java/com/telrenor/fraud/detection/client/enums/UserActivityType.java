/*
 * Lists kinds of user activity, each with a fixed integer code from 1 to 7 that getCode returns.
 */
package com.telrenor.fraud.detection.client.enums;

public enum UserActivityType {
	LOGIN(1), NORMAL(2), TRANSACTION(3), MPIN_CHANGE(4), MPIN_RESET(5), YOUR_MONEY_ACCESS(6), MPIN_ACCESS(7);

	private Integer code;

	private UserActivityType(final Integer code) {
		this.code = code;
	}

	public Integer getCode() {
		return code;
	}
}
