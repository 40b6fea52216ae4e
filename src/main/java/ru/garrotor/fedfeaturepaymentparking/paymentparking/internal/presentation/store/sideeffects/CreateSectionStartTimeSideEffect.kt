/*
 * Builds the start-time section effect with PaymentReservationLambda, selector 4, the section key
 * and its result mapper. As in the end-time section, the lambda receives the time manager first,
 * whatever order the constructor lists the managers in.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.PaymentReservationLambda
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.TimeManager

class CreateSectionStartTimeSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    timeManager: TimeManager
) : SideEffect(
    Reservations.SECTION_START_TIME,
    PaymentReservationLambda(timeManager, resourceManager, 4),
    ResultMapperLambda.SECTION_START_TIME_RESULT
)
