/*
 * Holds three non-nullable settings read from JSON: an enabled flag, a seconds count and a
 * reservations count.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RateMe(
    @JsonProperty(value = "isEnabled")
    @get:JsonProperty(value = "isEnabled")
    val isEnabled: Boolean,

    @JsonProperty(value = "afterSeconds")
    val afterSeconds: Int,

    @JsonProperty(value = "reservationsCount")
    val reservationsCount: Int
) {
    override fun toString(): String {
        return "RateMe(isEnabled=$isEnabled, afterSeconds=$afterSeconds, reservationsCount=$reservationsCount)"
    }
}
