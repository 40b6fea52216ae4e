package ru.galnelio.corepayment.internal.presentation.store.sideeffect.methods.mobilephone

import javax.inject.Inject

import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект, который выполняет логику оплаты
 * моб. телефоном
 */
internal class HandlingMobilePhoneMethodSideEffect @Inject constructor() : QueryEffectStore(
    filter = PaymentFlowLambda.mobilePhoneMethodFilter,
    handler = PaymentFlowLambda.mobilePhoneEffect,
    kind = MethodKind.HANDLING_MOBILE_PHONE
)
