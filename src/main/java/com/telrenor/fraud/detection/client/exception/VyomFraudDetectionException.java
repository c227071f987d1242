/*
 * Checked exception that carries only a text message.
 */
package com.telrenor.fraud.detection.client.exception;

public class VyomFraudDetectionException extends Exception{

    public VyomFraudDetectionException(String message) {
        super(message);
    }
}
