package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation

import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.usecase.reservation.GetReservationsUseCase
import unnamed.Action4

/*
 * The current reservation's bind source (GetCurrentReservationBindActionSource): its action,
 * filter and the state it answers.
 */

/** A stored reservation; it is current while the time is between its start and end. */
internal data class BookingDataWrapper(val reservation: Reservation) {
    val isCurrent: Boolean
        get() = System.currentTimeMillis() in reservation.start..reservation.end

    fun toReservationState(): ParkingStateData.Element.Reservation = ParkingStateData.Element.Reservation.Active(reservation)
}

/** The reservations are to be read (those given in [inputData], else the stored ones). */
internal data class LoadReservationsAction(val inputData: List<BookingDataWrapper>? = null) : Action4()

internal val filterForceReservation: (Any?, Any?) -> Boolean = { _, action -> action is LoadReservationsAction }

/** The parts of the parking's state that the reservation sets. */
internal object ParkingStateData {
    object Element {
        sealed class Reservation {
            object None : Reservation()
            data class Active(val reservation: ru.galnelio.domain.entity.reservation.Reservation) : Reservation()
        }

        data class LockPanelTimer(val endMillis: Long?) {
            companion object {
                val none = LockPanelTimer(null)
            }
        }
    }
}

/** The booking shown for the current reservation. */
internal data class PermitUiModelBooking(val booking: BookingDataWrapper)

/** The current reservation's state, as the source answers it. */
internal data class ReservationData(
    val stateElement: ParkingStateData.Element.Reservation,
    val reserveInfo: Any?,
    val bookingInfo: PermitUiModelBooking?,
    val lockPanelTimer: ParkingStateData.Element.LockPanelTimer
) : Action4()

/** The stored actual reservations, where it is called (the bind source runs it off the main thread). */
internal operator fun GetReservationsUseCase.invoke(): List<BookingDataWrapper> =
    reservationRepository.getActualReservationsLocal().blockingFirst().map { BookingDataWrapper(it) }
