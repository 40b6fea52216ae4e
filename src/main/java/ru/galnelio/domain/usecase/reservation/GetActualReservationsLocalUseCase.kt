package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.ReservationRepository
import unnamed.TimeManager
import unnamed.UseCase

/**
 * Reads reservations from the local store and keeps those whose time window contains the current
 * moment.
 */
class GetActualReservationsLocalUseCase @Inject constructor(
        private val reservationRepository: ReservationRepository,
        private val timeManager: TimeManager
) : UseCase()  {


    /**
     * Each emission is filtered again, so a reservation drops out once the current time passes its
     * end.
     */
    fun getActualReservationsLocal() =
        reservationRepository.getActualReservationsLocal().map {
            // Both checks run with non-short-circuit "and"; a null start or end is passed to
            // TimeManager as null.
            it.filter { timeManager.after(it.dateStart?.time()) and timeManager.before(it.dateEnd?.time()) }
        }
}
