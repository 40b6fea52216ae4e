package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage
import unnamed.NoParams
import unnamed.RxSingle2

/**
 * Asks the user for the location permission; answers whether the app holds it.
 */
class RequestLocationPermissionUseCase  @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    operator fun invoke(params: NoParams): RxSingle2<Boolean> = locationRepository.requestLocationPermission()
}
