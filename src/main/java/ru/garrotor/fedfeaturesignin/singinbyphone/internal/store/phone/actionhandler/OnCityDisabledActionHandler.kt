/*
 * Reacts to ActionOnCityDisabled by calling getLastRemoteCityUseCase and handing its result to
 * onCityChanged; the use case runs again on each matching action, not once at construction.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.actionhandler

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetLastRemoteCityUseCase

import unnamed.AbstractQueryHandler
import unnamed.ActionOnCityDisabled
import unnamed.PhoneRouter

class OnCityDisabledActionHandler @Inject constructor(
    output: PhoneRouter,
    getLastRemoteCityUseCase: GetLastRemoteCityUseCase
) : AbstractQueryHandler(
    { it is ActionOnCityDisabled },
    { _ -> output.onCityChanged(getLastRemoteCityUseCase()) }
)
