/*
 * Configures BindActionSource for filterRequestReservationById, building a
 * ReservationPayEffectLambda from an account sync host and the patch-and-get reservation use case,
 * with mapStartReservationById as the mapper.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationByReservationIdUseCase
import unnamed.AccountSyncHost
import unnamed.ReservationPayEffectLambda
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.ReservationMapperLambda

/**
 * The parameter named syncAccountMeUseCase has type AccountSyncHost. It is passed first, ahead of
 * the reservation use case, followed by 17.
 */
internal class RequestReservationByIdBindActionSource @Inject constructor(
    patchAndGetReservationByReservationIdUseCase: PatchAndGetReservationByReservationIdUseCase,
    syncAccountMeUseCase: AccountSyncHost
) : BindActionSource(
    filter = PaymentActionFilter.filterRequestReservationById,
    effect = ReservationPayEffectLambda(syncAccountMeUseCase, patchAndGetReservationByReservationIdUseCase, 17),
    mapper = ReservationMapperLambda.mapStartReservationById
)
