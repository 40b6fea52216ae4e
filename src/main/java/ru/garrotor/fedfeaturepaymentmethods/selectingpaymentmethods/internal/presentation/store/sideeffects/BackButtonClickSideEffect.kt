/*
 * Defines the back button side effect as a SideEffect of backButtonClickFilter,
 * PaymentMethodsEffects over the injected output with constant 0, and backButtonClickMapper.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.ActionFilterLambda
import unnamed.PayOutputMapperG
import unnamed.PaymentMethodsEffects
import unnamed.PaymentMethodsOutput
import unnamed.SideEffect

internal class BackButtonClickSideEffect @Inject constructor(
    paymentMethodsOutput: PaymentMethodsOutput
) : SideEffect(
    ActionFilterLambda.backButtonClickFilter,
    PaymentMethodsEffects(paymentMethodsOutput, 0),
    PayOutputMapperG.backButtonClickMapper
)
