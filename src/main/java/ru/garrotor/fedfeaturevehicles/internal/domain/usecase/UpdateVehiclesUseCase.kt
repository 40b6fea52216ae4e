/*
 * Use case that exposes the account repository, the selected-vehicle setter and the local
 * reservations use case as public properties. Its own body adds nothing beyond the UseCase base.
 */
package ru.garrotor.fedfeaturevehicles.internal.domain.usecase

import javax.inject.Inject
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.selectvehicle.SetSelectedVehicleUseCase
import unnamed.AccountRepository
import unnamed.UseCase

internal class UpdateVehiclesUseCase @Inject constructor(
    val accountRepository: AccountRepository,
    val setSelectedVehicleUseCase: SetSelectedVehicleUseCase,
    val getReservationsLocalUseCase: GetReservationsLocalUseCase,
) : UseCase() {
}
