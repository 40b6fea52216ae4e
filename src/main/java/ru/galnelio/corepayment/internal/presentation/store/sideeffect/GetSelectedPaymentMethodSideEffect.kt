/*
 * Registers the SELECTED_PAYMENT_METHOD side effect, which runs the selected-payment-method use
 * case through ActionEffectHandler when filterSelectedPaymentMethod applies.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.paymentmethods.GetSelectedPaymentMethodUseCase
import unnamed.ActionEffectHandler
import unnamed.PaymentActionFilter
import unnamed.SideEffect
import unnamed.SideEffectName

/**
 * Uses the same ActionEffectHandler type as the individual renew source, but with the integer 7
 * instead of 6. The use case is not kept as a property.
 */
internal class GetSelectedPaymentMethodSideEffect @Inject constructor(
    getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase
) : SideEffect(
    filter = PaymentActionFilter.filterSelectedPaymentMethod,
    effect = ActionEffectHandler(getSelectedPaymentMethodUseCase, 7),
    name = SideEffectName.SELECTED_PAYMENT_METHOD
)
