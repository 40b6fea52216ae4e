/*
 * Needs no dependencies. SideEffect gets a start key and an end key, both Reservations constants,
 * where other effects pass a key and a handler, plus the cost params result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect

class CreateReservationCostParamsSideEffect @Inject constructor() :
    SideEffect(
        Reservations.RESERVATION_COST_PARAMS_START,
        Reservations.RESERVATION_COST_PARAMS_END,
        ResultMapperLambda.RESERVATION_COST_PARAMS_RESULT
    )
