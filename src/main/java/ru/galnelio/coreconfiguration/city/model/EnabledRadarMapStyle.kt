/*
 * Jackson-mapped pair of nullable doubles: lightness and saturation.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnabledRadarMapStyle(
    @JsonProperty("lightness") val lightness: Double?,
    @JsonProperty("saturation") val saturation: Double?,
)
