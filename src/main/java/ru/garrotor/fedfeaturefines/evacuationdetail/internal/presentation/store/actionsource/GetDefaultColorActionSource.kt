/*
 * Builds an action source from a city state supplier over the actual-city use case, and maps its
 * result through ResultMapper.CASE_15.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetActualCityUseCase

import unnamed.ActionSource
import unnamed.CityStateSupplier
import unnamed.ResultMapper

class GetDefaultColorActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase
) : ActionSource(
    CityStateSupplier(getActualCityUseCase, 1),
    ResultMapper.CASE_15,
)
