package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.PaymentAbonementAction
import unnamed.ActionSource
import unnamed.PaymentMethodOutput
import unnamed.PaymentMethodsSupplier

/**
 * Each payment method chosen on the selection screen (the shared holder's stream) becomes one
 * OnPaymentMethodSelected.
 */
internal class PaymentAbonementMethodActionSource @Inject constructor(
    paymentMethodOutput: PaymentMethodOutput
) : ActionSource(
    actionObservable = PaymentMethodsSupplier(paymentMethodOutput, 1),
    actionMapper = PaymentAbonementAction::OnPaymentMethodSelected
)
