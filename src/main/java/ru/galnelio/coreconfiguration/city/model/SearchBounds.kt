/*
 * Holds a nullable latitude and longitude pair read from the matching JSON keys.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchBounds(
    @JsonProperty("latitude")
    val latitude: Double?,

    @JsonProperty("longitude")
    val longitude: Double?
) {
    override fun toString(): String {
        return "SearchBounds(latitude=$latitude, longitude=$longitude)"
    }
}
