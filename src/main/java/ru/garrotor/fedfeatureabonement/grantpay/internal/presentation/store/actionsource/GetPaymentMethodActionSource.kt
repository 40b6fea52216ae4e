/*
 * Action source for the grant-pay store that turns the injected ContextHolder into a
 * PaymentMethodsSupplier and maps its output with GrantPayActionMappers.PAYMENT_METHOD.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource

import javax.inject.Inject

import unnamed.ActionSource
import unnamed.ContextHolder
import unnamed.GrantPayActionMappers
import unnamed.PaymentMethodsSupplier

internal class GetPaymentMethodActionSource @Inject constructor(
    paymentMethodOutput: ContextHolder,
) : ActionSource(
    PaymentMethodsSupplier(
        paymentMethodOutput, 0
    ), GrantPayActionMappers.PAYMENT_METHOD
)
