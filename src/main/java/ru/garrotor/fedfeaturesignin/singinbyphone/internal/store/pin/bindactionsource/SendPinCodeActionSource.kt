/*
 * Binds the SEND_PIN_CODE source key to an ActionEpic built from SendAuthPinCodeUseCase with
 * argument 16. The binding is tagged SEND_PIN_CODE.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.auth.SendAuthPinCodeUseCase

import unnamed.ActionEpic
import unnamed.ActionTags
import unnamed.BindActionSource
import unnamed.SourceKeys

internal class SendPinCodeActionSource @Inject constructor(
    useCase: SendAuthPinCodeUseCase
) : BindActionSource(
    SourceKeys.SEND_PIN_CODE,
    ActionEpic(useCase, 16),
    ActionTags.SEND_PIN_CODE
)
