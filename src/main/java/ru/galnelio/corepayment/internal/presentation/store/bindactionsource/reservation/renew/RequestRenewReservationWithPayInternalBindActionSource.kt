/*
 * Configures BindActionSource for the filterRenewWithPayInternal case. It has the most
 * dependencies of the renew sources: renewal with pay, lookup of a reservation by parking id, and
 * reservation sync, all handed to ActionEffectLambda4.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.GetReservationByParkingIdUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase
import unnamed.ActionEffectLambda4
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.ReservationMapperLambda

/**
 * The three use cases reach the effect in constructor order, followed by the integer 25. None of
 * them is stored as a property of this class.
 */
internal class RequestRenewReservationWithPayInternalBindActionSource @Inject constructor(
    renewReservationWithPayUseCase: RenewReservationWithPayUseCase,
    getReservationByParkingIdUseCase: GetReservationByParkingIdUseCase,
    syncReservationsUseCase: SyncReservationsUseCase
) : BindActionSource(
    filter = PaymentActionFilter.filterRenewWithPayInternal,
    effect = ActionEffectLambda4(renewReservationWithPayUseCase, getReservationByParkingIdUseCase, syncReservationsUseCase, 25),
    mapper = ReservationMapperLambda.mapRenewReservationWithPayInternal
)
