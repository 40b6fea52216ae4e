/*
 * Defines the adapter item click side effect with the same shape as the back button one, except
 * that PaymentMethodsEffects gets constant 1 and the filter and mapper are the item click ones.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.ActionFilterLambda
import unnamed.PayOutputMapperG
import unnamed.PaymentMethodsEffects
import unnamed.PaymentMethodsOutput
import unnamed.SideEffect

internal class HandlerAdapterItemClickListenerSideEffect @Inject constructor(
    paymentMethodsOutput: PaymentMethodsOutput
) : SideEffect(
    ActionFilterLambda.adapterItemClickFilter,
    PaymentMethodsEffects(paymentMethodsOutput, 1),
    PayOutputMapperG.adapterItemClickMapper
)
