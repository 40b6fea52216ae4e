/*
 * Three header string values that ParkingServer carries beside its URL.
 */
package ru.galnelio.domain.entity.config.city.parkingserver

data class Header(
    val contentType: String,
    val accept: String,
    val acceptEncoding: String
)
