package ru.galnelio.domain.usecase.city

import javax.inject.Inject
import ru.galnelio.domain.entity.config.city.City
import unnamed.CityRepository
import unnamed.Single
import unnamed.UseCase

/**
 * Every city the app ships a config for, read when a subscriber comes.
 */
class GetCitiesUseCase @Inject constructor(
    val cityRepository: CityRepository
) : UseCase() {

    @Suppress("UNCHECKED_CAST")
    fun getCities(): Single<List<City>> =
        Single.create { emitter -> emitter.onSuccess(cityRepository.getCitiesOfAssets() as List<City>) }

    operator fun invoke() = getCities()
}
