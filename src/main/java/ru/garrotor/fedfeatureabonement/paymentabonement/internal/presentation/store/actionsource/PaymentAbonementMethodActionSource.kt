package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.PaymentMethodSelectedAction
import unnamed.ActionSource
import unnamed.PaymentMethodOutput
import unnamed.PaymentMethodsSupplier

/**
 * Each payment method chosen on the selection screen (the shared holder's stream) becomes one
 * PaymentMethodSelectedAction (the action the abonement store's effects take; the same as
 * PaymentAbonementAction.OnPaymentMethodSelected).
 */
internal class PaymentAbonementMethodActionSource @Inject constructor(
    paymentMethodOutput: PaymentMethodOutput
) : ActionSource(
    actionObservable = PaymentMethodsSupplier(paymentMethodOutput, 1),
    actionMapper = ::PaymentMethodSelectedAction
)
