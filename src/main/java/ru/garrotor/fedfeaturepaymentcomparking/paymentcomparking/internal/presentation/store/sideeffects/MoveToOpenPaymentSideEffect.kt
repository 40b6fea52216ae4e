/*
 * Declares the MOVE_TO_OPEN_PAYMENT side effect, which receives an EffectDispatcher built from the
 * payment analytics use case, the injected ticket number and 16, and is paired with
 * PayOutputMapperF.MOVE_TO_OPEN_PAYMENT.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects

import javax.inject.Inject

import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentPayUseCase

import unnamed.EffectDispatcher
import unnamed.PayOutputMapperF
import unnamed.SideEffect
import unnamed.SideEffectKeys

class MoveToOpenPaymentSideEffect @Inject constructor(
    ticketNumber: String,
    analyticsComPaymentPayUseCase: AnalyticsComPaymentPayUseCase
) : SideEffect(
    SideEffectKeys.MOVE_TO_OPEN_PAYMENT,
    EffectDispatcher(analyticsComPaymentPayUseCase, ticketNumber, 16),
    PayOutputMapperF.MOVE_TO_OPEN_PAYMENT
)
