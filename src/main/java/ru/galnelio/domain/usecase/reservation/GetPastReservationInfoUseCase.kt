/*
 * Holds a ReservationRepository and a GetReservationCostUseCase, both supplied by injection. The
 * class body declares no methods.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import unnamed.ReservationRepository
import unnamed.UseCase

class GetPastReservationInfoUseCase @Inject constructor(
        val reservationRepository: ReservationRepository,
        val getReservationCostUseCase: GetReservationCostUseCase
) : UseCase()
