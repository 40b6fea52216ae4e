package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect

import javax.inject.Inject

import unnamed.ActionInputPinCode
import unnamed.PhoneRouter
import unnamed.QueryEffectStore

/**
 * ввод пин-кода
 */
class InputPinCodeSideEffect @Inject constructor(
    output: PhoneRouter
) : QueryEffectStore(
    { it is ActionInputPinCode },
    { _ -> output.openInputPinScreen() },
    { it }
)
