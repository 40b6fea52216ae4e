package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.CityLocalRepository
import unnamed.CityStateSource

/**
 * Makes a city the authorized one: stores it as the current city and adds it to the user's
 * saved cities.
 */
class AuthorizedCity @Inject constructor(
    val cityLocalRepository: CityLocalRepository,
    val saveUserCityUseCase: SaveUserCityUseCase,
    val sessionRepository: CityStateSource,
    val removeUserCityUseCase: RemoveUserCityUseCase
) {

    fun saveAuthorizedCity(cityId: String) {
        cityLocalRepository.saveAuthorizedCityLocal(cityId)
        saveUserCityUseCase.execute(cityId)
    }
}
