package ru.galnelio.domain.usecase.location

import io.reactivex.Single
import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage
import unnamed.NoParams

/**
 * Asks the user for the location permission; answers whether the app holds it.
 */
class RequestLocationPermissionUseCase  @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    operator fun invoke(params: NoParams): Single<Boolean> = locationRepository.requestLocationPermission()
}
