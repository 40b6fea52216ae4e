package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect

import javax.inject.Inject

import unnamed.ActionBack
import unnamed.PhoneRouter
import unnamed.QueryEffectStore

/**
 * Нажатие на кнопку НАЗАД
 */
class BackPhoneSideEffect @Inject constructor(
    output: PhoneRouter
) : QueryEffectStore(
    { it is ActionBack },
    { _ -> output.returnBack() },
    { it }
)
