package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.change

import javax.inject.Inject

import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase
import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase

import unnamed.BindActionSource
import unnamed.PaymentActionFilter.Companion.filterPayByCard
import unnamed.RequestChangeReservationWithParamsAction
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.invoke

/**
 * Обертка над бизнес кейсом [UpdateReservationEndedTodayUseCase]
 * **/
internal class RequestChangeReservationWithParamsBindActionSource @Inject constructor(
    updateReservationEndedTodayUseCase: UpdateReservationEndedTodayUseCase,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    actionFilter = filterPayByCard,
    bindAction = { action: RequestChangeReservationWithParamsAction ->
        updateReservationEndedTodayUseCase(
            reservationToken = action.params,
            cardToken = action.params.bankCardNumber,
            cardSecure = false,
            openExternalWeb = isNeedOpenInExternalWebUseCase()
        )
    },
    mapToState = { data: Either<Throwable, ReservationSuccess> ->
        when (data) {
            is Either.Error -> ErrorChangeReservationPaymentAction(data.error).toError()
            is Either.Success -> data.data.toSuccessReservation()
        }
    }
)
