package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.RateMeRepository
import unnamed.ReservationRepository
import unnamed.UseCase

/**
 * Uses the reservation and rate-me repositories, but declares no methods of its own.
 */
class StartReservationByLegalEntityUseCase @Inject constructor(
        val reservationRepository: ReservationRepository,
        private val rateMeRepository: RateMeRepository
) : UseCase() {

    /** The rate-me prompt's store (a [unnamed.RateMeController]), under the name the start steps read it. */
    val sessionRepository: RateMeRepository
        get() = rateMeRepository
}
