package ru.galnelio.corepayment.internal.presentation.store.sideeffect.comparking.result

import javax.inject.Inject

import unnamed.EffectNames
import unnamed.PaymentFlowLambda
import unnamed.SideEffect

/**
 * Обрабатывает успешную оплату парковки.
 */
internal class SuccessfulPayComParkingSideEffect @Inject constructor() : SideEffect(
    filter = PaymentFlowLambda.payComParkingRetryFilter,
    action = PaymentFlowLambda.parkingEffect,
    effectName = EffectNames.successComParking,
)
