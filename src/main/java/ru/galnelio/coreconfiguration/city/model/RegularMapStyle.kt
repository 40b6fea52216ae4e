/*
 * Holds two nullable Double values, lightness and saturation, read from the matching JSON keys.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegularMapStyle(
    @JsonProperty("lightness")
    val lightness: Double?,

    @JsonProperty("saturation")
    val saturation: Double?
) {
    override fun toString(): String {
        return "RegularMapStyle(lightness=$lightness, saturation=$saturation)"
    }
}
