/*
 * Binds the REQUEST_NEW_PIN_CODE source key to an ActionEpic built from RequestAuthPinCodeUseCase
 * with argument 15. The binding is tagged REQUEST_NEW_PIN.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase

import unnamed.ActionEpic
import unnamed.ActionTags
import unnamed.BindActionSource
import unnamed.SourceKeys

internal class RequestNewPinCodeBindActionSource @Inject constructor(
    useCase: RequestAuthPinCodeUseCase
) : BindActionSource(
    SourceKeys.REQUEST_NEW_PIN_CODE,
    ActionEpic(useCase, 15),
    ActionTags.REQUEST_NEW_PIN
)
