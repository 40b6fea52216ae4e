/*
 * Recalculates the timeline begin and end with no dependencies. SideEffect gets the begin-from and
 * begin-to keys and the matching result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect

class RecalculateTimeLineBeginEndSideEffect @Inject constructor() :
    SideEffect(
        Reservations.RECALCULATE_TIME_LINE_BEGIN_FROM,
        Reservations.RECALCULATE_TIME_LINE_BEGIN_TO,
        ResultMapperLambda.RECALCULATE_TIME_LINE_BEGIN_END_RESULT
)
