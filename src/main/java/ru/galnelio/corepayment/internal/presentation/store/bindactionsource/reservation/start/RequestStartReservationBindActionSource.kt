/*
 * Configures BindActionSource for filterStartReservation. ReservationPayEffectLambda receives the
 * local config use case and the start use case, and mapStartReservation is the mapper.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationUseCase
import unnamed.ReservationPayEffectLambda
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.ReservationMapperLambda

/**
 * Follows the same pattern as the legal-entity start source: config use case first, then the start
 * use case. The two differ only in the start use case, the filter, the mapper and the integer (18
 * here).
 */
internal class RequestStartReservationBindActionSource @Inject constructor(
    startReservationUseCase: StartReservationUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : BindActionSource(
    filter = PaymentActionFilter.filterStartReservation,
    effect = ReservationPayEffectLambda(getConfigLocalUseCase, startReservationUseCase, 18),
    mapper = ReservationMapperLambda.mapStartReservation
)
