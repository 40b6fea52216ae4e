/*
 * Starting map point; latitude and longitude are each nullable.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class InitialGeoPosition(
    @JsonProperty("latitude")
    val latitude: Double?,
    @JsonProperty("longitude")
    val longitude: Double?
)
