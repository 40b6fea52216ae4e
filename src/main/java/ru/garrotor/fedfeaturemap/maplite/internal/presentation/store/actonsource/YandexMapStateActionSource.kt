/*
 * Uses the same CityStateSupplier as the parking-places source but with argument 5, and maps its
 * output with ResultMapper.yandexMapState.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.CityStateSupplier
import unnamed.ResultMapper
import unnamed.ResultSource

class YandexMapStateActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase,
) : ResultSource(
    observableFactory = CityStateSupplier(getActualCityUseCase, 5),
    resultMapper = ResultMapper.yandexMapState
)
