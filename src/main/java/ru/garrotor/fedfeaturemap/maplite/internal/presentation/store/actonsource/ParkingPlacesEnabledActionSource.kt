/*
 * Builds a stream from the actual-city use case through CityStateSupplier, with argument 4, and
 * maps it with ResultMapper.parkingPlacesEnabled.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.CityStateSupplier
import unnamed.ResultMapper
import unnamed.ResultSource

class ParkingPlacesEnabledActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase,
) : ResultSource(
    observableFactory = CityStateSupplier(getActualCityUseCase, 4),
    resultMapper = ResultMapper.parkingPlacesEnabled
)
