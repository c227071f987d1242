/* Stand-in for the maker's base library, which cannot be had here. */
package com.telrenor.athena.base.exception;

import com.telrenor.athena.base.dto.ValidationError;

public class ValidationException extends Exception {

    public ValidationException(ValidationError error) {
        super(error.getMessage());
    }
}
