/*
 * Request body for unblocking a device: the inherited device identity, a required name of who
 * unblocked it, and an optional message.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.fraud.detection.client.dto.DeviceIdDetail;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UnblockDeviceRequestDto extends DeviceIdDetail {
	@NotNull
	private String unblockedBy;
	private String message;
}
