/*
 * Pairs the begin-day-and-time dialog config key with a PaymentReservationLambda built from the
 * time and resource managers with selector 0, and with the matching result mapper, as one
 * injectable store side effect.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentReservationLambda
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.TimeManager

class BuildBeginDayAndTimeDialogConfigSideEffect @Inject constructor(
    timeManager: TimeManager,
    resourceManager: ResourceManager
) : SideEffect(
    Reservations.BEGIN_DAY_AND_TIME_DIALOG_CONFIG,
    PaymentReservationLambda(timeManager, resourceManager, 0),
    ResultMapperLambda.BEGIN_DAY_AND_TIME_DIALOG_CONFIG_RESULT
)
