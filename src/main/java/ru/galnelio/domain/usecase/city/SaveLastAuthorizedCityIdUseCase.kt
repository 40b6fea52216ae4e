/*
 * Passes a city id to the city repository as the last authorized one, the id that
 * getLastAuthorizedCityId names.
 */
package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.CityRepository
import unnamed.UseCase

class SaveLastAuthorizedCityIdUseCase @Inject constructor(
    val cityRepository: CityRepository
) : UseCase() {

    fun saveLastAuthorizedCityId(cityId: String) = cityRepository.saveLastAuthorizedCityId(cityId)
}
