/*
 * Holds a publicly readable ReservationRepository supplied by injection. No methods are declared.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.ReservationRepository
import unnamed.UseCase

class GetReservationsUseCase @Inject constructor(
        val reservationRepository: ReservationRepository
) : UseCase()
