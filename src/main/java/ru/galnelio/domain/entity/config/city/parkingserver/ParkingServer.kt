/*
 * Bundles a server URL, its Header values and a token string.
 */
package ru.galnelio.domain.entity.config.city.parkingserver

data class ParkingServer(
    val url: String,
    val header: Header,
    val mobileConfigToken: String
)
