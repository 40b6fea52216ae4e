/*
 * Exposes the location storage's location stream as an untyped Observable<*>, passing it through
 * without transformation.
 */
package ru.galnelio.domain.usecase.location

import io.reactivex.Observable
import javax.inject.Inject

import unnamed.UseCase
import unnamed.LocationStorage

class GetLocationUseCase @Inject constructor(
        val locationRepository: LocationStorage
) : UseCase() {
    fun buildUseCaseObservable(): Observable<*> = locationRepository.getLocation()
}
