/*
 * Base request body naming one device property by its type and its value. Blacklist and unblock
 * requests extend it, and Bean Validation requires both fields.
 */
package com.telrenor.fraud.detection.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.fraud.detection.client.enums.DevicePropertyType;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceProperty extends BaseRequestDTO {

    private static final long serialVersionUID = -794076351634982L;

    @NotNull protected String value;

    @NotNull protected DevicePropertyType propertyType;
}
