/*
 * Loads reservations and maps the current one into ReservationData. bindAction uses the
 * reservation list carried by LoadReservationsAction when it is not null, and only otherwise calls
 * GetReservationsUseCase. mapToState keeps only the wrappers marked isCurrent. In both branches
 * reserveInfo is null and the lock panel timer is none.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.GetReservationsUseCase

import unnamed.BindActionSource

/**
 * Источник бизнес логики на получение бронирования
 * **/
internal class GetCurrentReservationBindActionSource @Inject constructor(
    getReservationsUseCase: GetReservationsUseCase
) : BindActionSource(
    actionFilter = filterForceReservation,
    bindAction = { loadReservationsAction: LoadReservationsAction ->
        if (loadReservationsAction.inputData != null) {
            // A preloaded list skips the use-case call entirely.
            loadReservationsAction.inputData
        } else {
            getReservationsUseCase()
        }
    },
    mapToState = { current: List<BookingDataWrapper> ->
        val bookingData =
            current.filter { dataWrapper: BookingDataWrapper -> dataWrapper.isCurrent }
        val reservationState = current.filter { it.isCurrent }.map { it.toReservationState() }

        val reservation = when {
            // With no current booking, the reservation element is None and no booking info is set.
            bookingData.isEmpty() -> {
                ReservationData(
                    stateElement = ParkingStateData.Element.Reservation.None,
                    reserveInfo = null,
                    bookingInfo = null,
                    lockPanelTimer = ParkingStateData.Element.LockPanelTimer.none
                )
            }

            else -> {
                // When several bookings are current, only the first is used, for both the state
                // element and the booking info; with current wrappers A and B, B is ignored.
                ReservationData(
                    stateElement = reservationState.first(),
                    reserveInfo = null,
                    bookingInfo = PermitUiModelBooking(bookingData.first()),
                    lockPanelTimer = ParkingStateData.Element.LockPanelTimer.none
                )
            }
        }

        reservation
    }
)
