package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage
import unnamed.NoParams
import io.reactivex.Single

/**
 * Asks the user for the location permission; answers whether the app holds it.
 */
class RequestLocationPermissionUseCase  @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {

    operator fun invoke(params: NoParams): Single<Boolean> = locationRepository.requestLocationPermission()
}
