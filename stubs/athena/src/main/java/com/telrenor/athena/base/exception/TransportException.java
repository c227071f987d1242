/* Stand-in for the maker's base library, which cannot be had here. */
package com.telrenor.athena.base.exception;

public class TransportException extends Exception {

    public TransportException(String message) {
        super(message);
    }
}
