/*
 * Describes one geofence request: a key, centre coordinates, radius and timeout.
 */
package ru.galnelio.domain.entity.geofence

data class GeofenceRequestData(
    val key: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val timeout: Long
)
