/*
 * Jackson-mapped account settings: an integer expiration time and a list of color strings, both
 * nullable.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureAccount(
    @JsonProperty("emailExpirationTime") val emailExpirationTime: Int?,
    @JsonProperty("vehicleColors") val vehicleColors: List<String>?,
)
