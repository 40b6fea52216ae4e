/*
 * Registers the GET_CITY_NAME side effect for injection: the authorized-city use case is wrapped
 * in a CityNameEffectFactory and handed to SideEffect between the matching function and mapper
 * entries.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.CityNameEffectFactory
import unnamed.FixParkingEpicFunction
import unnamed.PayOutputMapperH
import unnamed.SideEffect

internal class GetCityNameSideEffect @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : SideEffect(
    FixParkingEpicFunction.GET_CITY_NAME,
    CityNameEffectFactory(getAuthorizedCityUseCase, 4),
    PayOutputMapperH.GET_CITY_NAME
)
