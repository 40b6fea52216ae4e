/*
 * Pairs the OPEN_PAYMENT_ACCOUNT_FILTER action filter with a PaymentParkingEffects built on the
 * injected PaymentEffectContext, and leaves the handling itself to AbstractQueryHandler.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionFilterLambda
import unnamed.PaymentEffectContext
import unnamed.PaymentParkingEffects

internal class OpenPaymentAccountActionHandler @Inject constructor(
    output: PaymentEffectContext
) : AbstractQueryHandler(
    ActionFilterLambda.OPEN_PAYMENT_ACCOUNT_FILTER,
    PaymentParkingEffects(output, 0)
)
