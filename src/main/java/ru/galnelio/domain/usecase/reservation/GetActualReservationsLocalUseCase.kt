/*
 * Narrows the locally stored reservations to those that the injected TimeManager places between
 * each reservation's start and end.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.ReservationRepository
import unnamed.TimeManager
import unnamed.UseCase

class GetActualReservationsLocalUseCase @Inject constructor(
        private val reservationRepository: ReservationRepository,
        val timeManager: TimeManager
) : UseCase()  {


    /**
     * Maps each emitted list through a filter that keeps a reservation only when
     * timeManager.after(start) and timeManager.before(end) are both true. An empty list stays
     * empty.
     */
    fun getActualReservationsLocal() =
        reservationRepository.getActualReservationsLocal().map {
            // Both checks run with non-short-circuit "and".
            it.filter { timeManager.after(it.start) and timeManager.before(it.end) }
        }
}
