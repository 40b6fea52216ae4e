/*
 * Receives MapKit location updates, turns each one into MapCoordinates and saves it as the last
 * location through the use case, subscribing a LocationSaveObserver to the result.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.view

import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationStatus

import javax.inject.Inject

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.location.SaveLastLocationUseCase
import unnamed.LocationSaveObserver

internal class YandexLocationListener @Inject constructor(
    private val saveLastLocationUseCase: SaveLastLocationUseCase
) : LocationListener {
    override fun onLocationUpdated(location: Location) {
        // A missing speed or accuracy becomes zero, and the accuracy is narrowed from Double to
        // Float.
        val mapCoordinates = MapCoordinates(
            location.position.latitude,
            location.position.longitude,
            location.speed ?: 0.0,
            "",
            location.accuracy?.toFloat() ?: 0.0f
        )

        saveLastLocationUseCase.execute(
            mapCoordinates
        ).subscribe(LocationSaveObserver())
    }

    /**
     * Status changes are ignored; only position updates are saved.
     */
    override fun onLocationStatusUpdated(locationStatus: LocationStatus) {
    }
}
