/*
 * Passes one MapCoordinates value to the location storage and hands its Completable back
 * unchanged.
 */
package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import unnamed.Completable

import unnamed.UseCase
import unnamed.LocationStorage

/**
 * Saves the last known location through the location repository.
 */
class SaveLastLocationUseCase  @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    /**
     * Completable here is the unnamed package's type, not the io.reactivex one.
     */
    fun execute(coordinates: MapCoordinates): Completable = locationRepository.saveLastLocation(coordinates)
}
