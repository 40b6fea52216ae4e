package ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.result

import javax.inject.Inject

import unnamed.EffectNames
import unnamed.PaymentActionFilter
import unnamed.SideEffect

/**
 * Обрабатывает успешную оплату абонемента.
 */
internal class SuccessfulPayAbonementSideEffect @Inject constructor() :
    SideEffect(
        filter = PaymentActionFilter.payAbonementSuccessStart,
        action = PaymentActionFilter.payAbonementSuccessEnd,
        effectName = EffectNames.successAbonement,
    )
