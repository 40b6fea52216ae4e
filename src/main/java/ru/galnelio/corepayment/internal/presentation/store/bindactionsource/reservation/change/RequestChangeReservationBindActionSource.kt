/*
 * Maps the outcome of changing a reservation to a state element. The work itself is done by
 * SyncEndedTodayReservationsFunction, built from the update and sync use cases with the argument
 * 0. mapToState handles three result types and throws via error() for anything else. A change
 * result yields an existing reservation when the permit's payment method is prepaid, and otherwise
 * a web reservation carrying the open-web payment method.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.change

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

import unnamed.BindActionSource
import unnamed.ChangeReservationReturnSuccess
import unnamed.PaymentAction
import unnamed.PaymentActionFilter.Companion.filterPayMethodSelected
import unnamed.SyncEndedTodayReservationsFunction

internal class RequestChangeReservationBindActionSource @Inject constructor(
    updateReservationEndedTodayUseCase: UpdateReservationEndedTodayUseCase,
    syncReservationsEndedTodayUseCase: SyncReservationsEndedTodayUseCase
) : BindActionSource(
    actionFilter = filterPayMethodSelected,
    bindAction = SyncEndedTodayReservationsFunction(
        updateReservationEndedTodayUseCase,
        syncReservationsEndedTodayUseCase,
        0
    ),
    mapToState = { action: PaymentAction ->
        when (action) {
            is ChangeReservationPaymentAction -> {
                val data = action.paymentPermitUiModel
                // Only PermitPaymentMethod.Prepaid avoids the web flow; every other payment method
                // goes through toWebReservation.
                val reservation = when (data.paymentMethod) {
                    is PermitPaymentMethod.Prepaid -> data.toExistReservation()
                    else -> data.toWebReservation(action.openWebViewPaymentMethod)
                }

                reservation
            }

            is ErrorChangeReservationPaymentAction -> {
                action.toError()
            }

            // The effect's own answer (mode 0): the change went through and the reservations are synced.
            is ChangeReservationReturnSuccess -> action

            else -> error("Unsupported account message permits payment type action")
        }
    }
)
