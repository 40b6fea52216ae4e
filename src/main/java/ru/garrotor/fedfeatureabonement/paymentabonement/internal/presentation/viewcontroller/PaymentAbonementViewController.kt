/*
 * Wraps PaymentAbonementStore in the unidirectional BaseViewController for PaymentAbonementState,
 * owned by a ComponentOwner; it adds no behaviour of its own and passes null as the base's second
 * argument.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.PaymentAbonementState
import unnamed.PaymentAbonementStore
import unnamed.ComponentOwner

internal class PaymentAbonementViewController(
    store: PaymentAbonementStore
) : BaseViewController<PaymentAbonementState, Any, ComponentOwner>(store, null)
