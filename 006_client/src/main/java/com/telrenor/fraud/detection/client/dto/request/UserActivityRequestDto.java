/*
 * Describes one user activity sent for fraud checks, adding a name, a non-empty device identifier
 * list, an OS and a required activity type to the inherited location update fields. validate
 * enforces a rule bean validation cannot express, and getUserDetail builds a short user key from
 * the inherited user type and contact fields.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud.detection.client.dto.DeviceIdDetail;
import com.telrenor.fraud.detection.client.enums.UserActivityType;
import com.telrenor.fraud.detection.client.enums.ValidationErrorCode;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserActivityRequestDto extends UserLocationUpdateRequestDto {
	private String name;
	/**
	 * Together with NotNull, a null list and an empty list both fail validation, so at least one
	 * device is always named.
	 */
	@Size(min = 1)
	@NotNull
	private List<DeviceIdDetail> deviceIdDetailList;
	private String os;
	@NotNull
	UserActivityType activityType;

	public void validate() throws ValidationException {
		// Either contact alone is enough; only when both email and phone number are null is the
		// request rejected.
		if (email == null && phoneNumber == null) {
			throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
		}
	}

	/**
	 * Email takes precedence over phone number; for example, a user type named X with email a@b
	 * gives "X-a@b", while the same user with no email gives "X-" followed by the phone number.
	 */
	public String getUserDetail() {
		String userDetail = userType.name();
		if (email != null) {
			userDetail += "-"+email;
		} else {
			userDetail += "-"+phoneNumber;
		}
		return userDetail;
	}

	/**
	 * Lists only the fields declared here, so inherited fields such as email, phone number and
	 * user type are left out of the output.
	 */
	@Override
	public String toString() {
		return "UserActivityRequestDto(name=" + this.getName() + ", deviceIdDetailList=" + this.getDeviceIdDetailList() + ", os=" + this.getOs() + ", activityType=" + this.getActivityType() + ")";
	}
}
