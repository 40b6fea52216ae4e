package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.resultOf

/**
 * The location check as the city selection's coroutine sources call it: whether the device's
 * location is on now (the first answer of the use case's stream).
 */
internal suspend fun CheckLocationEnableUseCase.check(): Boolean = buildUseCaseObservable().awaitFirst()

/** The device's last known position as a GeoJSON point; a failure when none is known. */
internal suspend fun GetLastLocationUseCase.getLastLocation(): Result<Location?> =
    resultOf { (buildUseCaseSingle().await() as MapCoordinates).toLocation() }

/**
 * The device's position as a GeoJSON point: with [update], the next fix of the location updates;
 * else the last known position.
 */
internal suspend fun GetLocationUseCase.getLocation(update: Boolean): Result<Location?> =
    resultOf {
        val coordinates = if (update) buildUseCaseObservable().awaitFirst() else locationRepository.getLastLocation().await()
        (coordinates as MapCoordinates).toLocation()
    }

private fun MapCoordinates.toLocation(): Location = Location().also { it.setPointMapCoordinate(this) }
