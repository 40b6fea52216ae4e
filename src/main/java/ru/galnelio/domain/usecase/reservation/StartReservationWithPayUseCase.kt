package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.RateMeRepository
import unnamed.ReservationRepository
import unnamed.UseCase

/**
 * Adds a BalanceUpdater to the reservation and rate-me repositories; declares no methods of its
 * own.
 */
class StartReservationWithPayUseCase @Inject constructor(
        private val reservationRepository: ReservationRepository,
        private val balanceUpdater: BalanceUpdater,
        private val rateMeRepository: RateMeRepository
) : UseCase()
