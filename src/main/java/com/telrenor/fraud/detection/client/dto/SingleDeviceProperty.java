/*
 * Holds exactly one string value with its property type, both required, as protected settable
 * fields that request subclasses build on.
 */
package com.telrenor.fraud.detection.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.fraud.detection.client.enums.PropertyType;

import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotNull;

@Getter @Setter
public class SingleDeviceProperty extends BaseRequestDTO {
    private static final long serialVersionUID = -794076351634982L;

    @NotNull
    protected String value;

    @NotNull
    protected PropertyType propertyType;
}
