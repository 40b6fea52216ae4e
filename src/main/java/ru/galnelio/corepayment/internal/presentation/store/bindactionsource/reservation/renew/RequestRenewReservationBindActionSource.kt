/*
 * Binds the individual renew case to the store by configuring BindActionSource with a filter, an
 * effect and a mapper; the class adds no members.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase
import unnamed.ActionEffectHandler
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.ReservationMapperLambda

/**
 * The injected use case is used only to build ActionEffectHandler, together with the integer 6; it
 * is not kept as a property.
 */
internal class RequestRenewReservationBindActionSource @Inject constructor(
    renewReservationUseCase: RenewReservationUseCase
) : BindActionSource(
    filter = PaymentActionFilter.filterRenew,
    effect = ActionEffectHandler(renewReservationUseCase, 6),
    mapper = ReservationMapperLambda.mapRenewByIndividual
)
