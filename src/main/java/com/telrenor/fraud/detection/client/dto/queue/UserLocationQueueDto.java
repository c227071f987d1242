/*
 * Pub/sub message carrying one required user location update, with getters and setters from
 * Lombok.
 */
package com.telrenor.fraud.detection.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.fraud.detection.client.dto.request.UserLocationUpdateRequestDto;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserLocationQueueDto extends BasePubSubDto {

    @NotNull private UserLocationUpdateRequestDto userLocation;

}
