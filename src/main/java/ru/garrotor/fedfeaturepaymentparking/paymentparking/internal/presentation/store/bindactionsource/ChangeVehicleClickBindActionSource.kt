/*
 * Binds actions that pass CHANGE_VEHICLE_CLICK_FILTER to a PaymentParkingEffects built on the
 * injected effect context. CHANGE_VEHICLE_CLICK_MAPPER is the third DataLoader argument.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.PaymentEffectContext
import unnamed.PaymentParkingEffects
import unnamed.SwitchLambda

class ChangeVehicleClickBindActionSource @Inject constructor(
    paymentParkingOutput: PaymentEffectContext
) : DataLoader(
    ActionFilterLambda.CHANGE_VEHICLE_CLICK_FILTER,
    PaymentParkingEffects(paymentParkingOutput, 1),
    SwitchLambda.CHANGE_VEHICLE_CLICK_MAPPER
)
