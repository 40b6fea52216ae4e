/*
 * Works like the begin/end recalculation, but passes the end-timeline from and to keys and the
 * end-timeline result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect

class RecalculateTimeLineEndSideEffect @Inject constructor() :
    SideEffect(
        Reservations.RECALCULATE_TIME_LINE_END_FROM,
        Reservations.RECALCULATE_TIME_LINE_END_TO,
        ResultMapperLambda.RECALCULATE_TIME_LINE_END_RESULT
)
