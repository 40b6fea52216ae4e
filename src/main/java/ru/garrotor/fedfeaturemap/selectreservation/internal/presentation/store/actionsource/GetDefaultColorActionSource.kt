/*
 * Builds a ResultSource from a CityStateSupplier over the actual-city use case and the
 * DEFAULT_COLOR_ERROR constant; the class adds no members, so its behaviour is what ResultSource
 * makes of these two.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetActualCityUseCase

import unnamed.CityParkingFunction
import unnamed.CityStateSupplier
import unnamed.ResultSource

internal class GetDefaultColorActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase
) : ResultSource(
    // the number selects the variant of the shared source
    CityStateSupplier(getActualCityUseCase, 7),
    CityParkingFunction.DEFAULT_COLOR_ERROR
)
