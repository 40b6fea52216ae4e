/*
 * Maps the outcome of a legal-entity reservation change to a state element. As in
 * RequestChangeReservationBindActionSource, the work goes to SyncEndedTodayReservationsFunction
 * built from the same two use cases, here with the argument 1. Unlike that source, this class is
 * public rather than internal.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.change

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

import unnamed.BindActionSource
import unnamed.ChangeReservationReturnSuccess
import unnamed.PaymentActionFilter.Companion.filterPayAbonement
import unnamed.SyncEndedTodayReservationsFunction

class RequestChangeReservationWithLegalEntityBindActionSource @Inject constructor(
    updateReservationEndedTodayUseCase: UpdateReservationEndedTodayUseCase,
    syncReservationsEndedTodayUseCase: SyncReservationsEndedTodayUseCase
) : BindActionSource(
    actionFilter = filterPayAbonement,
    bindAction = SyncEndedTodayReservationsFunction(
        updateReservationEndedTodayUseCase,
        syncReservationsEndedTodayUseCase,
        1
    ),
    mapToState = { founded: Any? ->
        when (founded) {
            is ErrorChangeReservationPaymentAction -> founded.toError()
            is ChangeAbonementPaymentAction -> {
                // An abonement result is wrapped in FinishedReservation and turned into a paid
                // model built from its permit.
                FinishedReservation(founded.paymentPermitUiModel).buildPaidModel()
            }

            // The effect's own answer (mode 1): the change went through and the reservations are synced.
            is ChangeReservationReturnSuccess -> founded

            else -> error("Unsupported purchase abonement action")
        }
    }
)
