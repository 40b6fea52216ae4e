/*
 * On ActionGetCityEnabled, calls createCityDeferred with the city id injected under the name
 * "cityId", which is fixed for this instance and public through @JvmField.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect

import javax.inject.Inject
import javax.inject.Named

import unnamed.ActionGetCityEnabled
import unnamed.CityInteractor
import unnamed.QueryEffectStore

class GetCityEnabledSideEffect @Inject constructor(
    isCityEnabledUseCase: CityInteractor,
    @Named("cityId") @JvmField val cityId: String,
) : QueryEffectStore(
    { it is ActionGetCityEnabled },
    { _ -> isCityEnabledUseCase.createCityDeferred(cityId) },
    { it },
)
