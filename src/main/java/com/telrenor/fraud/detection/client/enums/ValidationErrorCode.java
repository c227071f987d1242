/*
 * Validation failures with int codes. asValidationError() pairs a constant's code with its name,
 * and asValidationException() wraps that error in an exception for the caller to throw, as
 * UserActivityRequestDto.validate() does.
 */
package com.telrenor.fraud.detection.client.enums;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.exception.ValidationException;

public enum ValidationErrorCode {
    PHONE_NUMBER_OR_EMAIL_ID_REQUIRED(1),

    DEVICE_NOT_BLACK_LISTED(2),

    DEVICE_CAN_NOT_BE_BLACK_LISTED(3),

    ;

    int code;

    public ValidationError asValidationError() {
        return new ValidationError(getCode(), name());
    }

    public ValidationException asValidationException() {
        return new ValidationException(asValidationError());
    }

    public int getCode() {
        return code;
    }

    ValidationErrorCode(int code) {
        this.code = code;
    }
}
