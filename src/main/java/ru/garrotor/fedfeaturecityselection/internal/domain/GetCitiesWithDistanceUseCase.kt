package ru.garrotor.fedfeaturecityselection.internal.domain

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.city.GetCitiesUseCase

import unnamed.CityWithDistance
import unnamed.UseCase

/**
 * Юзкейс для получения списка городов вместе с расстоянием до них [CityWithDistance]
 */
internal class GetCitiesWithDistanceUseCase @Inject constructor(
    private val getCitiesUseCase: GetCitiesUseCase
) : UseCase() {

    /**
     * The coordinates are not used: every city gets distance -1.0, the value the view mapper
     * treats as unknown.
     */
    fun buildUseCase(params: MapCoordinates): Single<*> {
        // Loading runs on the io scheduler, so callers must not expect the result on the calling
        // thread.
        return getCitiesUseCase.getCities()
            .subscribeOn(Schedulers.io())
            .map { cities ->
                cities.map { city ->
                    CityWithDistance(
                        city = city,
                        distance = -1.0
                    )
                }
            }
    }

    /** [buildUseCase] under the name that the city selection's saved-cities step calls it by. */
    fun execute(params: MapCoordinates): Single<*> = buildUseCase(params)
}
