/*
 * Location update payload carrying contact fields, user type, IP and identification method on top
 * of inherited coordinates. fetchUserLocationDto copies latitude and longitude into a new
 * UserLocationDto stamped with the current epoch-millisecond time.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.fraud.detection.client.enums.UserIdentifiedBy;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class UserLocationUpdateRequestDto extends UserLocationDto {
    /**
     * Protected so subclasses read these directly when validating and building user ids.
     */
    protected String phoneNumber;
    protected String email;
    @NotNull
    protected EntityType userType;
    @NotNull
    private String ip;
    @NotNull
    protected UserIdentifiedBy identifiedBy;

    public UserLocationDto fetchUserLocationDto(){
        return new UserLocationDto(latitude, longitude, System.currentTimeMillis());
    }
}
