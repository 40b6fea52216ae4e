/*
 * Holds a server url, a Header object and a token string, read from JSON.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ParkingServer(
    @JsonProperty("url")
    val url: String?,

    @JsonProperty("headers")
    val header: Header?,

    @JsonProperty("token")
    val mobileConfigToken: String?
) {
    override fun toString(): String {
        return "ParkingServer(url=$url, header=$header, mobileConfigToken=$mobileConfigToken)"
    }
}
