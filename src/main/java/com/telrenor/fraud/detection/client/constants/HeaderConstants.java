/*
 * HTTP header names the client sends, paired with default values by ApiHeaders. The admin user,
 * admin password and request-source headers use short names, kept here as they stand.
 */
package com.telrenor.fraud.detection.client.constants;

public final class HeaderConstants {

    private HeaderConstants() {

        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static final String ADMIN_USER_HEADER = "au";

    public static final String ADMIN_PASS_HEADER = "ap";

    public static final String CONTENT_TYPE_HEADER = "Content-Type";

    public static final String ACCEPT_HEADER = "Accept";

    public static final String REQUEST_SOURCE = "s";
}
