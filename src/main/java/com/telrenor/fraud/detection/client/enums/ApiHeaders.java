package com.telrenor.fraud.detection.client.enums;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.fraud.detection.client.constants.CommonConstants;
import com.telrenor.fraud.detection.client.constants.HeaderConstants;

import lombok.Getter;

/**
 * Each constant pairs a header name with the value the client sends by default. The admin user
 * and password come from the system properties fraud.detection.admin.user and
 * fraud.detection.admin.password when set.
 */
@Getter
public enum ApiHeaders {
    REQUEST_SOURCE(HeaderConstants.REQUEST_SOURCE, RequestSourceEnum.SUPPLY.name()),
    ADMIN_USER_HEADER(HeaderConstants.ADMIN_USER_HEADER, System.getProperty("fraud.detection.admin.user", "admin")),
    ADMIN_PASS_HEADER(HeaderConstants.ADMIN_PASS_HEADER, System.getProperty("fraud.detection.admin.password", "pass")),
    ACCEPT(HeaderConstants.ACCEPT_HEADER, CommonConstants.DEFAULT_ACCEPT_TYPE),
    /**
     * Editing a header constant changes the key on every request built from these entries.
     */
    CONTENT_TYPE(HeaderConstants.CONTENT_TYPE_HEADER, CommonConstants.DEFAULT_CONTENT_TYPE);

    private String param;
    private String defaultParam;

    ApiHeaders(String param, String defaultParam) {
        this.param = param;
        this.defaultParam = defaultParam;
    }
}
