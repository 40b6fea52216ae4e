/*
 * Forgets the authorized city by passing the call straight to the city repository.
 */
package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.CityRepository
import unnamed.UseCase

class ClearCityUseCase @Inject constructor(
    val cityRepository: CityRepository
) : UseCase() {

    /** Forgets the authorized city. */
    fun clearCity() = cityRepository.clearCity()
}
