/*
 * Builds a result source from a PaymentMethodsSupplier over the injected ContextHolder and pairs
 * it with PAYMENT_METHOD_MAPPER inside ResultSource2.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import javax.inject.Inject

import unnamed.ContextHolder
import unnamed.PaymentMethodsSupplier
import unnamed.ResultSource2
import unnamed.SwitchLambda

internal class PaymentMethodActionSource @Inject constructor(
    paymentMethodOutput: ContextHolder
) : ResultSource2(
    PaymentMethodsSupplier(paymentMethodOutput, 3),
    SwitchLambda.PAYMENT_METHOD_MAPPER
)
