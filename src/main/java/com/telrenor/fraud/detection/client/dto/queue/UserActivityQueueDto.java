/*
 * Pub/sub message wrapping one user-activity request; callSuper makes toString include the base
 * message's fields along with the payload.
 */
package com.telrenor.fraud.detection.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.fraud.detection.client.dto.request.UserActivityRequestDto;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class UserActivityQueueDto extends BasePubSubDto {

    @NotNull private UserActivityRequestDto userActivityDto;

}
