/*
 * Holds a reservation repository plus the cancel and last-requested-reservation use cases for one
 * injection point, and declares no logic of its own beyond the UseCase base.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.CancelReservationUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationByLastRequestedReservationUseCase

import unnamed.ReservationRepository
import unnamed.UseCase

internal class CancelWithUpdateReservationUseCase @Inject constructor(
    @JvmField val reservationRepository: ReservationRepository,
    @JvmField val cancelReservationUseCase: CancelReservationUseCase,
    @JvmField val getReservationByLastRequestedReservationUseCase: GetReservationByLastRequestedReservationUseCase,
) : UseCase()
