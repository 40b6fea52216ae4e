/*
 * Registers a side effect on the BACK_PIN_CODE source key, tagged the same. Its handler is an
 * InputPinEffectHandler over the presenter output with argument 3.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect

import javax.inject.Inject

import unnamed.ActionTags
import unnamed.InputPinEffectHandler
import unnamed.PhoneAuthPresenter
import unnamed.SideEffect
import unnamed.SourceKeys

internal class BackPinCodeSideEffect @Inject constructor(
    output: PhoneAuthPresenter
): SideEffect(
    SourceKeys.BACK_PIN_CODE,
    InputPinEffectHandler(output, 3),
    ActionTags.BACK_PIN_CODE
)
