/*
 * Maps a single nullable "sendUserCoordinates" JSON flag.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureParkingPay(
    @JsonProperty("sendUserCoordinates")
    val sendUserCoordinates: Boolean?
)
