/*
 * Groups nullable regular and radar styles, read from the "regular" and "radar" keys.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class MapStyles(
    @JsonProperty("regular")
    val regularMapStyle: RegularMapStyle?,
    @JsonProperty("radar")
    val enabledRadarMapStyle: EnabledRadarMapStyle?
)
