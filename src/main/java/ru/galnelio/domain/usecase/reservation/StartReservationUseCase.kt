/*
 * Gathers injected reservation, account and rate-me repositories, with the last kept private. The
 * class body declares no methods.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.AccountRepository
import unnamed.RateMeRepository
import unnamed.ReservationRepository
import unnamed.UseCase

class StartReservationUseCase @Inject constructor(
        val reservationRepository: ReservationRepository,
        val accountRepository: AccountRepository,
        private val rateMeRepository: RateMeRepository
) : UseCase()
