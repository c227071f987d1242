/*
 * Result of a fraud check: a required score that Bean Validation holds between 0 and 100, and a
 * required recommended SystemAction. It can be built through the Lombok builder, the two-argument
 * constructor, or the empty constructor and setters.
 */
package com.telrenor.fraud.detection.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.fraud.detection.client.enums.SystemAction;

import java.beans.ConstructorProperties;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Builder
@Setter
@NoArgsConstructor
public class FraudDetectionResponseDto extends BaseResponseDTO {

    @Min(0)
    @Max(100)
    @NotNull
    private Integer score;

    @NotNull private SystemAction recommendedAction;

    @ConstructorProperties({"score", "recommendedAction"})
    public FraudDetectionResponseDto(final Integer score, final SystemAction recommendedAction) {
        this.score = score;
        this.recommendedAction = recommendedAction;
    }
}
