/*
 * Shared string constants: the JSON media type used as the default Content-Type and Accept values,
 * and the separators, including the hyphen that joins the parts of a user id.
 */
package com.telrenor.fraud.detection.client.constants;

public final class CommonConstants {

    private CommonConstants() {

        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static final String DEFAULT_CONTENT_TYPE = "application/json";

    public static final String DEFAULT_ACCEPT_TYPE = "application/json";

    public static final String SLASH = "/";

    public static final String HYPHEN = "-";
}
