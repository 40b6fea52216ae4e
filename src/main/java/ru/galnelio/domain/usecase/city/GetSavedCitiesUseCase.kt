package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import ru.galnelio.domain.entity.config.city.City
import unnamed.Single
import unnamed.UseCase
import unnamed.UsersCitiesRepository

/**
 * The cities the user has signed in to, in the order of the city list.
 */
class GetSavedCitiesUseCase @Inject constructor(
    val userCitiesRepository: UsersCitiesRepository,
    val getCitiesUseCase: GetCitiesUseCase
) : UseCase() {

    fun execute(): Single<List<City>> =
        userCitiesRepository.getUsersCitiesIds().flatMap { ids ->
            getCitiesUseCase.getCities().map { cities -> cities.filter { ids.contains(it.cityId) } }
        }

    /** Read at once, for callers that are not reactive. */
    fun getSavedCities(): List<City> = execute().blockingGet()

    operator fun invoke() = execute()
}
