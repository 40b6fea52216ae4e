package ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.result

import javax.inject.Inject

import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект после успешного зачисления средств на счет
 * с помощью банковской карты
 */
internal class SuccessfulPaymentWithBankCardSideEffect @Inject constructor() : QueryEffectStore(
    filter = PaymentFlowLambda.successfulRefillBankCardFilter,
    handler = PaymentFlowLambda.refreshEffect,
    kind = MethodKind.SUCCESSFUL_PAYMENT_BANK_CARD
)
