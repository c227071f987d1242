/*
 * Request payload for a user activity event, adding device properties, OS and activity type to the
 * location update fields it inherits. validate requires at least one contact field, and
 * fetchUserId builds a key from the user type plus the phone number or email chosen by
 * identifiedBy.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud.detection.client.enums.DevicePropertyType;
import com.telrenor.fraud.detection.client.enums.UserActivityType;
import com.telrenor.fraud.detection.client.enums.UserIdentifiedBy;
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
     * Bean validation requires the map to be present and to hold at least one entry.
     */
    @Size(min = 1) @NotNull
    private Map<DevicePropertyType, List<String>> devicePropertyMap;
    private String os;
    @NotNull
    UserActivityType activityType;

    public void validate() throws ValidationException {
        // Only null is rejected, so an empty string passes.
        if (email == null && phoneNumber == null)
            throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
    }
    public String fetchUserId(){
        String userId = userType.name();
        // Any value other than PHONE_NUMBER falls back to email; a user type named X with phone
        // 555 gives "X-555".
        if (UserIdentifiedBy.PHONE_NUMBER.equals(identifiedBy))
            return userId + "-" + phoneNumber;

        return userId + "-" + email;
    }

}
