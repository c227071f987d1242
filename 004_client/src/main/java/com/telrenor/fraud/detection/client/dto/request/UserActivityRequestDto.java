/*
 * Request DTO for a user activity event that adds device properties grouped by type, an optional
 * name and OS, and a required activity type to the inherited contact and location fields. validate
 * checks a rule across two fields, and getUserDetail builds a label from them.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud.detection.client.enums.PropertyType;
import com.telrenor.fraud.detection.client.enums.UserActivityType;
import com.telrenor.fraud.detection.client.enums.ValidationErrorCode;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class UserActivityRequestDto extends UserLocationUpdateRequestDto {
  private String name;

  /**
   * At least one property type entry is required, so an empty map fails validation.
   */
  @Size(min = 1)
  @NotNull
  private Map<PropertyType, List<String>> devicePropertyMap;

  private String os;

  @NotNull
  UserActivityType activityType;

  /**
   * Only rejects the case where both inherited contact fields are null; one of them is enough.
   */
  public void validate() throws ValidationException {
    if (email == null && phoneNumber == null) {
      throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
    }
  }

  public String getUserDetail() {
    String userDetail = userType.name();
    if (email != null) {
      userDetail += ("-" + email);
    }
    else {
      userDetail += ("-" + phoneNumber);
    }
    return userDetail;
  }
}
