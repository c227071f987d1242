/*
 * Location reading of latitude, longitude and a Long event time. The no-arg constructor and
 * setters let it be filled field by field, and @ConstructorProperties lets bean-aware mappers bind
 * all three values by name.
 */
package com.telrenor.fraud.detection.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.beans.ConstructorProperties;

public class UserLocationDto extends BaseRequestDTO {

    private static final long serialVersionUID = -749306876351634982L;

    protected Double latitude;

    protected Double longitude;

    private Long eventTime;

    /**
     * Joins both values with a comma: 12.5 and 77.25 give "12.5,77.25", and a null coordinate
     * prints as "null".
     */
    public String fetchLatLng() {

        return String.format("%s,%s", latitude, longitude);
    }

    @ConstructorProperties({"latitude", "longitude", "eventTime"})
    public UserLocationDto(final Double latitude, final Double longitude, final Long eventTime) {

        this.latitude = latitude;
        this.longitude = longitude;
        this.eventTime = eventTime;
    }

    public UserLocationDto() {}

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public Long getEventTime() {
        return this.eventTime;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setEventTime(Long eventTime) {
        this.eventTime = eventTime;
    }
}
