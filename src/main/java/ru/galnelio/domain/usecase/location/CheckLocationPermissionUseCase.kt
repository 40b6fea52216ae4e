/*
 * Reports as a Single whether the location permission is granted, delegating entirely to the
 * location storage.
 */
package ru.galnelio.domain.usecase.location

import io.reactivex.Single
import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage

class CheckLocationPermissionUseCase @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    fun buildUseCaseSingle(): Single<Boolean> = locationRepository.isLocationPermissionGranted()
}
