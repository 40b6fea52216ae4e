/*
 * Configures a ResultSource2 whose input is a CityStateSupplier built on the injected
 * GetActualCityUseCase, with ConfigErrorMapper.defaultVehicleColorResult as its result step; all
 * behaviour lives in those parts.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetActualCityUseCase

import unnamed.CityStateSupplier
import unnamed.ConfigErrorMapper
import unnamed.ResultSource2

internal class GetDefaultVehicleColorActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase
): ResultSource2 (
    input = CityStateSupplier(getActualCityUseCase, 6),
    result = ConfigErrorMapper.defaultVehicleColorResult
)
