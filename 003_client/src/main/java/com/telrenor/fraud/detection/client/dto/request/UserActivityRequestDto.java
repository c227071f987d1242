/*
 * Request body for one user activity: it adds a name, device properties, OS and activity type to
 * the inherited location fields, and builds a user key from the inherited contact fields.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud.detection.client.enums.DevicePropertyType;
import com.telrenor.fraud.detection.client.enums.OsName;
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

@ToString
public class UserActivityRequestDto extends UserLocationUpdateRequestDto {

  @Getter
  @Setter
  private String name;

  @Getter
  @Setter
  @Size(min = 1)
  @NotNull
  private Map<DevicePropertyType, List<String>> devicePropertyMap;

  @Getter
  @Setter
  private OsName os;

  @Getter
  @Setter
  @NotNull
  UserActivityType activityType;

  public void validate() throws ValidationException {
    if (email == null && phoneNumber == null) {
      throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
    }

  }

  public String fetchUserId() {
    String userId = userType.name();
    // Key is the userType constant name, a dash, then a contact: a user type named X with phone
    // 123 gives X-123; any other identifiedBy value, including null, uses email.
    if (UserIdentifiedBy.PHONE_NUMBER.equals(identifiedBy)) {
      return userId + "-" + phoneNumber;
    }
    return userId + "-" + email;
  }

}
