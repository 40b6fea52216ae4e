/*
 * Configures BindActionSource for filterStartWithLegalEntity, giving ReservationPayEffectLambda
 * the local config use case and the legal-entity start use case, with mapStartWithLegalEntity as
 * the mapper.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationByLegalEntityUseCase
import unnamed.ReservationPayEffectLambda
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.ReservationMapperLambda

/**
 * Mirrors RequestStartReservationBindActionSource, with StartReservationByLegalEntityUseCase in
 * the second position and 19 in place of 18. A change to one of these sources usually needs the
 * same change in the other.
 */
internal class RequestStartReservationWithLegalEntityBindActionSource @Inject constructor(
    startReservationByLegalEntityUseCase: StartReservationByLegalEntityUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : BindActionSource(
    filter = PaymentActionFilter.filterStartWithLegalEntity,
    effect = ReservationPayEffectLambda(getConfigLocalUseCase, startReservationByLegalEntityUseCase, 19),
    mapper = ReservationMapperLambda.mapStartWithLegalEntity
)
