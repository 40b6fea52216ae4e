/*
 * Injectable use case that holds a local actual-reservations use case and a parking lookup by id,
 * the second exposed module-wide, and declares no methods.
 */
package ru.garrotor.fedfeaturemap.main.internal.domain

import javax.inject.Inject
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase
import unnamed.UseCase

internal class HandleNotificationUseCase @Inject constructor(
    private val getActualReservationsLocalUseCase: GetActualReservationsLocalUseCase,
    internal val getParkingByIdUseCase: GetParkingByIdUseCase,
) : UseCase()
