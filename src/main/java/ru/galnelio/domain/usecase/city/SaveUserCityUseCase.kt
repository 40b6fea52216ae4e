package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.UseCase
import unnamed.UsersCitiesRepository

/** Adds a city to the cities the user has signed in to. */
class SaveUserCityUseCase @Inject constructor(
    val cityRepository: UsersCitiesRepository
) : UseCase() {

    fun execute(cityId: String) = cityRepository.saveUserCity(cityId)
}
