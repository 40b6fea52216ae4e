/*
 * Gives the change-method click key a PaymentParkingEffects handler with selector 3, built from
 * the injected PaymentEffectContext and paired with the change-method click result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentParkingEffects
import unnamed.Reservations
import unnamed.PaymentEffectContext
import unnamed.ResultMapperLambda
import unnamed.SideEffect

class ChangeMethodClickSideEffect @Inject constructor(
    paymentParkingOutput: PaymentEffectContext
) : SideEffect(
    Reservations.CHANGE_METHOD_CLICK,
    PaymentParkingEffects(paymentParkingOutput, 3),
    ResultMapperLambda.CHANGE_METHOD_CLICK_RESULT
)
