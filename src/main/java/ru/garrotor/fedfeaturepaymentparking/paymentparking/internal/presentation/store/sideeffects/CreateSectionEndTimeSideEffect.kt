/*
 * Builds the end-time section effect on PaymentReservationLambda with selector 3. The dialog
 * effects use 0 to 2 and the start-time section uses 4, so each use of the lambda here has its own
 * selector.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentReservationLambda
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.TimeManager

class CreateSectionEndTimeSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    timeManager: TimeManager
) : SideEffect(
    Reservations.SECTION_END_TIME,
    PaymentReservationLambda(timeManager, resourceManager, 3),
    ResultMapperLambda.SECTION_END_TIME_RESULT
)
