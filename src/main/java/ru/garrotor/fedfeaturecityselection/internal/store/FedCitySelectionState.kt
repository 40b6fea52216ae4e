package ru.garrotor.fedfeaturecityselection.internal.store

import ru.galnelio.domain.entity.mapobject.Location

/**
 * The city selection store's state: the city being selected ([cityId], [code]), the user's last
 * known [userLocation], whether location is available, whether work is in progress, and the last
 * error that the store met.
 */
data class FedCitySelectionState(
    val cityId: String? = null,
    val code: String? = null,
    val userLocation: Location? = null,
    val locationEnabled: Boolean = false,
    val loading: Boolean = false,
    val error: Throwable? = null,
)
