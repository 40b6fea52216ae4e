/*
 * Holds an injected reservation repository, a BalanceUpdater and a RateMeRepository, all publicly
 * readable. No methods are declared.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.RateMeRepository
import unnamed.ReservationRepository
import unnamed.UseCase

class StartReservationWithPayUseCase @Inject constructor(
        val reservationRepository: ReservationRepository,
        val balanceUpdater: BalanceUpdater,
        val rateMeRepository: RateMeRepository
) : UseCase()
