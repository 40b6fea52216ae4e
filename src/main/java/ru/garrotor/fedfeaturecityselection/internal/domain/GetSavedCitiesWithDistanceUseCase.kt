/*
 * Narrows the full city list from the cities use case to the cities whose ids the user's
 * repository has saved, emitting the result as one Single.
 */
package ru.garrotor.fedfeaturecityselection.internal.domain

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.galnelio.domain.entity.mapobject.MapCoordinates

import unnamed.CityWithDistance
import unnamed.UseCase
import unnamed.UsersCitiesRepository

/**
 * Юзкейс для получения списка сохранённых пользователем городов вместе с расстоянием
 * до них [CityWithDistance]
 */
internal class GetSavedCitiesWithDistanceUseCase @Inject constructor(
    val userCitiesRepository: UsersCitiesRepository,
    val getCitiesWithDistanceUseCase: GetCitiesWithDistanceUseCase
) : UseCase() {

    /**
     * The coordinates are passed unchanged to the cities use case. filterIsInstance drops any
     * element that is not a CityWithDistance.
     */
    fun buildUseCase(params: MapCoordinates): Single<*> {
        // Saved ids load first on the io scheduler, then flatMap moves into the cities stream, and
        // an error in either Single ends the chain. Example: saved ids [a, c] and cities a, b, c
        // give [a, c].
        return userCitiesRepository.getUsersCitiesIds()
            .subscribeOn(Schedulers.io())
            .flatMap { userCitiesIds ->
                getCitiesWithDistanceUseCase.buildUseCase(params)
                    .map { cities ->
                        (cities as List<*>).filterIsInstance<CityWithDistance>().filter { city ->
                            userCitiesIds.contains(city.city.cityId)
                        }
                    }
            }
    }
}
