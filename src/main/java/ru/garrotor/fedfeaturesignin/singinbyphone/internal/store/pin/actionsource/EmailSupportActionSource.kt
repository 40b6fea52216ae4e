/*
 * Declares an injectable action source tagged EMAIL_SUPPORT. Its action factory looks up the city
 * for the injected cityId through GetCityByIdUseCase.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.city.GetCityByIdUseCase

import unnamed.ActionSource
import unnamed.ActionTags

internal class EmailSupportActionSource @Inject constructor(
    getCityByIdUseCase: GetCityByIdUseCase,
    @Named("cityId") cityId: String
) : ActionSource(
    actionFactory = { getCityByIdUseCase.getCityById(cityId) },
    tag = ActionTags.EMAIL_SUPPORT
)
