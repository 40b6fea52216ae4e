package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.PaymentAbonementAction
import unnamed.ActionSource
import unnamed.PaymentMethodOutput

/**
 * filterIsInstance keeps only the events whose type matches the action's payload type; all others
 * are dropped without an action.
 */
internal class PaymentAbonementMethodActionSource @Inject constructor(
    paymentMethodOutput: PaymentMethodOutput
) : ActionSource(
    actionObservable = { paymentMethodOutput.paymentMethod.mapEvent().filterIsInstance() },
    actionMapper = PaymentAbonementAction::OnPaymentMethodSelected
)
