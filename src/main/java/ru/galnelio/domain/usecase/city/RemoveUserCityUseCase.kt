package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import unnamed.UseCase
import unnamed.UsersCitiesRepository

/** Drops a city from the cities the user has signed in to. */
class RemoveUserCityUseCase @Inject constructor(
    val cityRepository: UsersCitiesRepository
) : UseCase() {

    fun execute(cityId: String) = cityRepository.removeUserCity(cityId)
}
