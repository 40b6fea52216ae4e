/*
 * Builds the end-time dialog config effect: PaymentReservationLambda with selector 2, under the
 * end-time key, paired with the end-time result mapper. Injection finds both managers by type, so
 * the constructor's parameter order doesn't matter to it.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentReservationLambda
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.TimeManager

class BuildEndTimeDialogConfigSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    timeManager: TimeManager
) : SideEffect(
    Reservations.END_TIME_DIALOG_CONFIG,
    PaymentReservationLambda(resourceManager, timeManager, 2),
    ResultMapperLambda.END_TIME_DIALOG_CONFIG_RESULT
)
