/*
 * Identifies one device by an id string and the kind of id, both required by bean validation. It
 * is the base of the block and unblock requests and the element type of the activity device list.
 * With getters only, values come from the constructor.
 */
package com.telrenor.fraud.detection.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.fraud.detection.client.enums.DeviceIdType;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class DeviceIdDetail extends BaseRequestDTO {

    private static final long serialVersionUID = -79493076351634982L;

    @NotNull
    private String deviceId;

    @NotNull
    private DeviceIdType deviceIdType;

    /**
     * Maps constructor arguments to property names so that deserializers such as Jackson can build
     * the object through this constructor.
     */
    @ConstructorProperties({"deviceId", "deviceIdType"})
    public DeviceIdDetail(final String deviceId, final DeviceIdType deviceIdType) {
        this.deviceId = deviceId;
        this.deviceIdType = deviceIdType;
    }

}
