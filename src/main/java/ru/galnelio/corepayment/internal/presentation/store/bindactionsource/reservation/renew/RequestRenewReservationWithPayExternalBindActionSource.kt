/*
 * Configures BindActionSource for the filterRenewWithPayExternal case, combining the
 * renew-with-pay use case and the external web check into one ReservationPayEffectLambda with the
 * matching mapper.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew

import javax.inject.Inject

import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase
import unnamed.ReservationPayEffectLambda
import unnamed.BindActionSource
import unnamed.PaymentActionFilter
import unnamed.ReservationMapperLambda

/**
 * Both use cases are consumed only by the effect, in the order use case, check, then 16. Other
 * sources pass different dependency types to the same constructor in different positions, so
 * reorder them only against the effect's own code.
 */
internal class RequestRenewReservationWithPayExternalBindActionSource @Inject constructor(
    renewReservationWithPayUseCase: RenewReservationWithPayUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    filter = PaymentActionFilter.filterRenewWithPayExternal,
    effect = ReservationPayEffectLambda(renewReservationWithPayUseCase, isNeedOpenInExternalWebUseCase, 16),
    mapper = ReservationMapperLambda.mapRenewReservationWithPayExternal
)
