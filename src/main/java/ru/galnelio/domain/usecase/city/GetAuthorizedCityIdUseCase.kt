/*
 * Reads the authorized city's id straight from the city repository; a null id passes through
 * unchanged.
 */
package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.CityRepository
import unnamed.UseCase

class GetAuthorizedCityIdUseCase @Inject constructor(
    val cityRepository: CityRepository
) : UseCase() {

    fun getAuthorizedCityId(): String? = cityRepository.getAuthorizedCityId()
}
