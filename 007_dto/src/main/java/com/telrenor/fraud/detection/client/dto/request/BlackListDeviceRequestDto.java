/*
 * Request to block one device property, adding a required blocking reason to the inherited value
 * and type.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.fraud.detection.client.dto.SingleDeviceProperty;
import com.telrenor.fraud.detection.client.enums.ReasonForBlocking;

import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

@Getter @Setter
public class BlackListDeviceRequestDto extends SingleDeviceProperty {
    @NotNull
    private ReasonForBlocking reason;
}
