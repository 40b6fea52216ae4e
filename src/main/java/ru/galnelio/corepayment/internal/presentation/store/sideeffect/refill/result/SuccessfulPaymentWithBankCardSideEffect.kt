package ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.result

import javax.inject.Inject

import unnamed.MethodKind
import unnamed.PayOutputResult
import unnamed.PayOutputSender
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект после успешного зачисления средств на счет
 * с помощью банковской карты
 */
internal class SuccessfulPaymentWithBankCardSideEffect @Inject constructor(
    payOutputSender: PayOutputSender
) : QueryEffectStore(
    filter = PaymentFlowLambda.successfulRefillBankCardFilter,
    handler = { state: Any?, action: Any? ->
        // The refill's owner (the refill screen) learns of the success through the pay output.
        payOutputSender.send(PayOutputResult.SUCCESSFUL)
        PaymentFlowLambda.refreshEffect(state, action)
    },
    kind = MethodKind.SUCCESSFUL_PAYMENT_BANK_CARD
)
