package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.CityStateSupplier
import unnamed.ResultMapper
import unnamed.ResultSource2

/**
 * Action source for observing parking places availability and mapping it to store results.
 *
 * This class observes the availability of parking places for the actual city and maps it
 * to store results.
 *
 * @constructor Creates a [ParkingPlacesEnabledActionSource] with the provided use case for
 *   retrieving the actual city.
 * @param getActualCityUseCase The use case for retrieving the actual city.
 */
internal class ParkingPlacesEnabledActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase,
): ResultSource2(
        CityStateSupplier(getActualCityUseCase, 3),
        ResultMapper.parkingPlacesEnabled,
    )
