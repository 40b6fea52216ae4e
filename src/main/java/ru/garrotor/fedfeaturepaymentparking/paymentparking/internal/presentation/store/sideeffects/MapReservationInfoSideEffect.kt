/*
 * Maps reservation info through an EffectDispatcher with selector 24. The dispatcher holds the two
 * past-reservation text mappers, and SideEffect pairs it with the map-reservation-info key and
 * result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper
import unnamed.EffectDispatcher
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect

/**
 * The list adapter effect also injects the same two mapper types, so both effects depend on these
 * bindings.
 */
class MapReservationInfoSideEffect @Inject constructor(
    pastReservationInfoTextMapper: PastReservationInfoTextMapper,
    pastReservationNotAllowedReasonTextMapper: PastReservationNotAllowedReasonTextMapper
) : SideEffect(
    Reservations.MAP_RESERVATION_INFO,
    EffectDispatcher(
        pastReservationInfoTextMapper,
        pastReservationNotAllowedReasonTextMapper,
        24
    ),
    ResultMapperLambda.MAP_RESERVATION_INFO_RESULT
)
