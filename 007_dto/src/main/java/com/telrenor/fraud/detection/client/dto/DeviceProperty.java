/*
 * Holds one property type with a list of string values, both marked non-null for validation. The
 * constructor generated from the annotations names its arguments "values" and "propertyType" so
 * bean tooling can bind them. The single-value constructor starts the list, and addValue appends
 * to it afterwards.
 */
package com.telrenor.fraud.detection.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.fraud.detection.client.enums.PropertyType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import static java.util.Objects.requireNonNull;
import static lombok.AccessLevel.PUBLIC;

@Getter @NoArgsConstructor
@AllArgsConstructor(access = PUBLIC, onConstructor_ = @ConstructorProperties({"values", "propertyType"}))
public class DeviceProperty extends BaseRequestDTO {
    private static final long serialVersionUID = -79493076351634982L;

    @NotNull
    private List<String> values;

    @NotNull
    private PropertyType propertyType;

    // Rejects a null value or type, then starts a new mutable list holding only that value so
    // addValue can append to it.
    public DeviceProperty(String value, PropertyType propertyType) {
        requireNonNull(value);
        requireNonNull(propertyType);
        this.values = new ArrayList<>();
        this.values.add(value);
        this.propertyType = propertyType;
    }

    // Throws NullPointerException on an instance left empty by the no-arguments constructor,
    // because values and type must be set first.
    public void addValue(String value) {
        requireNonNull(this.values);
        requireNonNull(this.propertyType);
        this.values.add(value);
    }
}
