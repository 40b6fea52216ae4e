/*
 * Looks up a locally stored reservation object from the repository, keyed by the parking id and
 * vrp that a ReservationParams carries.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.ReservationParams
import unnamed.ReservationRepository
import unnamed.UseCase

class GetReservationByParkingIdUseCase @Inject constructor(
        private val reservationRepository: ReservationRepository
) : UseCase() {

    /**
     * Both fields are forwarded as they are, with no checks.
     */
    fun getReservationByParkingId(params: ReservationParams) =
            reservationRepository.getReservationLocalObject(params.parkingId, params.vrp)
}
