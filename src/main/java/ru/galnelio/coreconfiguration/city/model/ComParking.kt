/*
 * Jackson-mapped parking settings; every field is nullable, so absent JSON keys become null.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ComParking(
    @JsonProperty("isEnabled") @get:JsonProperty("isEnabled") val isEnabled: Boolean?,
    @JsonProperty("payableComParkingZones") val payableComParkingZones: List<String>?,
    @JsonProperty("payableGatedIdsWith20Digits") val payableGatedIdsWith20Digits: List<String>?,
    @JsonProperty("isCustomMarkerColorEnabled") @get:JsonProperty("isCustomMarkerColorEnabled") val isCustomMarkerColorEnabled: Boolean?,
)
