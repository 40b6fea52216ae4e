/*
 * Binds EXIT_SCREEN_FILTER actions to a PaymentParkingEffects over the injected context and to
 * EXIT_SCREEN_MAPPER. The same effects type appears in the open-account and change-vehicle classes
 * with other integer arguments.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.PaymentEffectContext
import unnamed.PaymentParkingEffects
import unnamed.SwitchLambda

internal class ExitScreenBindActionSource @Inject constructor(
    paymentParkingOutput: PaymentEffectContext
) : DataLoader(
    ActionFilterLambda.EXIT_SCREEN_FILTER,
    PaymentParkingEffects(paymentParkingOutput, 2),
    SwitchLambda.EXIT_SCREEN_MAPPER
)
