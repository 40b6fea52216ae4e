package ru.galnelio.domain.usecase.location

import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage
import io.reactivex.Single

class GetLastLocationUseCase @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {
    /**
     * The result type is star-projected, so callers must cast the emitted location themselves.
     */
    fun buildUseCaseSingle(): Single<*> = locationRepository.getLastLocation()
}
