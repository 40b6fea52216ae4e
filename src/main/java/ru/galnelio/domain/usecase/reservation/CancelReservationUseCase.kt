/*
 * Bundles three injected dependencies: reservation and account repositories, plus a SyncListener
 * exposed under the name widgetRepository. The class declares no methods.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.AccountRepository
import unnamed.ReservationRepository
import unnamed.SyncListener
import unnamed.UseCase

class CancelReservationUseCase @Inject constructor(
        val reservationRepository: ReservationRepository,
        val accountRepository: AccountRepository,
        val widgetRepository: SyncListener
) : UseCase()
