/*
 * Action source whose state comes from a CityStateSupplier built on the injected actual-city use
 * case, with errorToEmptyResult as its error and state mapper.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.ActionSource
import unnamed.CityStateSupplier
import unnamed.errorToEmptyResult

internal class GetActualCityActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase
) : ActionSource(
    stateSupplier = CityStateSupplier(getActualCityUseCase, 0),
    errorAndStateMapper = errorToEmptyResult
)
