/*
 * Has the same shape as the begin-day-and-time dialog effect, but uses the begin-time dialog key
 * and selector 1. The two share PaymentReservationLambda and differ only in key, selector and
 * result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentReservationLambda
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.TimeManager

class BuildBeginTimeDialogConfigSideEffect @Inject constructor(
    timeManager: TimeManager,
    resourceManager: ResourceManager
) : SideEffect(
    Reservations.BEGIN_TIME_DIALOG_CONFIG,
    PaymentReservationLambda(timeManager, resourceManager, 1),
    ResultMapperLambda.BEGIN_TIME_DIALOG_CONFIG_RESULT
)
