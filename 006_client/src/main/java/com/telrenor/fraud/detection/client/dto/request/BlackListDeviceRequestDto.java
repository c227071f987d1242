/*
 * Request body for blocking a device: the inherited device id and id type, plus a required reason
 * for blocking.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.fraud.detection.client.dto.DeviceIdDetail;
import com.telrenor.fraud.detection.client.enums.ReasonForBlocking;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BlackListDeviceRequestDto extends DeviceIdDetail {
  @NotNull
  private ReasonForBlocking reason;
}
