/*
 * Request to unblock one device property, requiring who unblocked it and leaving the message
 * optional.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.fraud.detection.client.dto.SingleDeviceProperty;

import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

@Getter @Setter
public class UnblockDeviceRequestDto extends SingleDeviceProperty {
    @NotNull
    private String unblockedBy;

    private String message;
}
