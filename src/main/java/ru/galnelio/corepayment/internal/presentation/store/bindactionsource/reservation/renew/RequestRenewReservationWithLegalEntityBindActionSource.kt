/*
 * Configures BindActionSource for the filterRenewWithLegalEntity case, pairing that filter with a
 * RenewReservationEffect and the mapRenewReservationWithLegalEntity mapper.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.RenewReservationEffect
import unnamed.ReservationMapperLambda

/**
 * Among the renew sources, only this one uses the dedicated RenewReservationEffect class; the
 * others use shared effect types that also take an integer argument.
 */
internal class RequestRenewReservationWithLegalEntityBindActionSource @Inject constructor(
    renewReservationWithPayUseCase: RenewReservationWithPayUseCase
) : BindActionSource(
    filter = PaymentActionFilter.filterRenewWithLegalEntity,
    effect = RenewReservationEffect(renewReservationWithPayUseCase),
    mapper = ReservationMapperLambda.mapRenewReservationWithLegalEntity
)
