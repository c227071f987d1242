/*
 * Holds a user-activity request: device properties by type, OS, name and a required activity type,
 * plus contact and user-type fields from the parent request. validate requires at least one
 * contact, and getUserDetail joins type and contact into one string.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud.detection.client.enums.DevicePropertyType;
import com.telrenor.fraud.detection.client.enums.UserActivityType;
import com.telrenor.fraud.detection.client.enums.ValidationErrorCode;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UserActivityRequestDto extends UserLocationUpdateRequestDto {

    private String name;

    /**
     * Must have at least one entry; each property type maps to its list of values.
     */
    @Size(min = 1)
    @NotNull
    private Map<DevicePropertyType, List<String>> devicePropertyMap;
    private String os;
    @NotNull
    UserActivityType activityType;

    public void validate() throws ValidationException {
        if (email == null && phoneNumber == null) {
            throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
        }
    }

    /**
     * Email is used over phone when both are set, giving "<type name>-<email>". Call validate
     * first, or with both null the result ends in the text "null".
     */
    public String getUserDetail() {
        String userDetail = userType.name();
        if (email != null) {
            userDetail = userDetail + "-" + email;
        } else {
            userDetail = userDetail + "-" + phoneNumber;
        }
        return userDetail;
    }
}
