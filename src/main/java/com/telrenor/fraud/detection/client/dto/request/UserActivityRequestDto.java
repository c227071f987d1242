/*
 * Full user-activity request: it adds name, OS, activity type and device properties grouped by
 * type to the inherited location and identity fields. validate() requires an email or a phone
 * number, and fetchUserId() builds an id from one of them.
 */
package com.telrenor.fraud.detection.client.dto.request;

import static com.telrenor.fraud.detection.client.constants.CommonConstants.HYPHEN;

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

    @Size(min = 1)
    @NotNull
    private Map<DevicePropertyType, List<String>> devicePropertyMap;

    private String os;

    @NotNull UserActivityType activityType;

    public void validate() throws ValidationException {

        if (this.email == null && this.phoneNumber == null)
            throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
    }

    public String fetchUserId() {

        // Email wins over phone: type name U with email e gives "U-e". Call validate() first,
        // because with both null the id ends in "-null", and a null userType throws here.
        String userId = userType.name();
        if (email != null)
            userId += HYPHEN + email;
        else
            userId += HYPHEN + phoneNumber;
        return userId;
    }

}
