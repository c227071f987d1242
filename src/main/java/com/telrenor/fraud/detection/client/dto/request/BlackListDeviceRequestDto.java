/*
 * Request to blacklist a device property; it adds a required blocking reason to the inherited type
 * and value.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.fraud.detection.client.dto.DeviceProperty;
import com.telrenor.fraud.detection.client.enums.ReasonForBlocking;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BlackListDeviceRequestDto extends DeviceProperty {

    @NotNull private ReasonForBlocking reason;
}
