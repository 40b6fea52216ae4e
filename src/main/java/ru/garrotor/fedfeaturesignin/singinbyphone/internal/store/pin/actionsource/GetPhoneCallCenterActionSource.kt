/*
 * Declares an injectable action source tagged PHONE_CALL_CENTER. Its factory lambda asks
 * GetConfigByIdRemoteUseCase for an observable, keyed by the injected cityId rather than by a
 * separate config id.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.actionsource

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase

import unnamed.ActionSource
import unnamed.ActionTags

internal class GetPhoneCallCenterActionSource @Inject constructor(
    getConfigByIdRemoteUseCase: GetConfigByIdRemoteUseCase,
    @Named("cityId") cityId: String
) : ActionSource(
    actionFactory = { getConfigByIdRemoteUseCase.getObservable(cityId) },
    tag = ActionTags.PHONE_CALL_CENTER
)
