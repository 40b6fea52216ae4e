package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import ru.galnelio.domain.entity.config.city.City
import unnamed.CityRepository
import unnamed.UseCase

/**
 * The last city config received from the server for the last authorized city, or null when none
 * was saved.
 */
class GetLastRemoteCityUseCase @Inject constructor(
    val cityRepository: CityRepository
) : UseCase() {

    operator fun invoke(): City? =
        cityRepository.getLastAuthorizedCityId()?.let { cityRepository.getLastRemoteCity(it) }
}
