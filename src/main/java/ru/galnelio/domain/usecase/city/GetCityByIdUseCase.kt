package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import ru.galnelio.domain.entity.config.city.City
import unnamed.Single
import unnamed.UseCase

/**
 * Looks a city up by id among the cities of [GetCitiesUseCase]; fails with
 * NoSuchElementException when no city has that id.
 */
class GetCityByIdUseCase @Inject constructor(
    val getCitiesUseCase: GetCitiesUseCase
) : UseCase() {

    fun getCityById(cityId: String): Single<City> =
        getCitiesUseCase.getCities().map { cities -> cities.first { it.cityId == cityId } }

    fun getCity(cityId: String) = getCityById(cityId)

    fun buildUseCase(cityId: String) = getCityById(cityId)

    operator fun invoke(cityId: String) = getCityById(cityId)
}
