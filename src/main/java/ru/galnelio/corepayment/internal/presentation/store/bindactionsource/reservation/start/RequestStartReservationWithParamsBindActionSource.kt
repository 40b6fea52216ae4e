/*
 * Configures BindActionSource for filterStartWithParams, joining the start-with-pay use case and
 * the external web check in a ReservationPayEffectLambda, with mapStartReservationWithparams as
 * the mapper.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.start

import javax.inject.Inject

import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationWithPayUseCase
import unnamed.ReservationPayEffectLambda
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.ReservationMapperLambda

/**
 * Uses the same argument layout as the external pay renew source (pay use case, external check,
 * integer). It differs in the start use case and in passing 20 instead of 16.
 */
internal class RequestStartReservationWithParamsBindActionSource @Inject constructor(
    startReservationWithPayUseCase: StartReservationWithPayUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    filter = PaymentActionFilter.filterStartWithParams,
    effect = ReservationPayEffectLambda(startReservationWithPayUseCase, isNeedOpenInExternalWebUseCase, 20),
    mapper = ReservationMapperLambda.mapStartReservationWithparams
)
