/*
 * Request to unblock a device property, recording who unblocked it (required) and an optional
 * message.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.fraud.detection.client.dto.DeviceProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UnblockDeviceRequestDto extends DeviceProperty {

    @NotNull private String unblockedBy;

    private String message;
}
