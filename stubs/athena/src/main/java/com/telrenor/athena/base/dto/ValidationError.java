/* Stand-in for the maker's base library, which cannot be had here. */
package com.telrenor.athena.base.dto;

public class ValidationError {

    private final int code;

    private final String message;

    public ValidationError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
