/*
 * Location update tied to a user: it adds phone number, email, a required user type and a required
 * IP to the inherited coordinates. fetchUserLocationDto() copies only latitude and longitude into
 * a new UserLocationDto stamped with the current time. The inherited eventTime is not carried
 * over. Subclasses use the protected fields to derive ids and run checks.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.enums.EntityType;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

public class UserLocationUpdateRequestDto extends UserLocationDto {

    protected String phoneNumber;

    protected String email;

    @NotNull protected EntityType userType;

    @NotNull private String ip;

    public UserLocationDto fetchUserLocationDto() {

        return new UserLocationDto(latitude, longitude, System.currentTimeMillis());
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getEmail() {
        return this.email;
    }

    public EntityType getUserType() {
        return this.userType;
    }

    public String getIp() {
        return this.ip;
    }

    public UserLocationUpdateRequestDto() {}

    /**
     * Sets only the identity fields; latitude, longitude and event time stay null until their
     * setters are called.
     */
    @ConstructorProperties({"phoneNumber", "email", "userType", "ip"})
    public UserLocationUpdateRequestDto(
            final String phoneNumber,
            final String email,
            final EntityType userType,
            final String ip) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.userType = userType;
        this.ip = ip;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserType(EntityType userType) {
        this.userType = userType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
