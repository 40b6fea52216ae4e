package ru.galnelio.domain.usecase.reservation

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.domain.entity.reservation.Reservation
import unnamed.ReservationRepository
import unnamed.UseCase

/**
 * The stored reservations that ended today.
 */
class GetReservationsEndedTodayUseCase @Inject constructor(
        val reservationRepository: ReservationRepository
) : UseCase() {

    /** The stored reservations that ended today, emitted again when they change. */
    operator fun invoke(): Observable<List<Reservation>> =
            reservationRepository.getActualReservationsLocal().map { list -> list.filter { it.isEndedToday } }
}
