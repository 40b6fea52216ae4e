package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage
import unnamed.RxSingle2

class CheckLocationPermissionUseCase @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase<RxSingle2<Boolean>>() {

    /**
     * Delegates directly to the storage; the Single emits whether the location permission is
     * granted.
     */
    override fun buildUseCaseSingle(): RxSingle2<Boolean> = locationRepository.isLocationPermissionGranted()
}
