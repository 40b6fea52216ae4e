package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase

import unnamed.DataLoader
import unnamed.OptionalValue
import unnamed.ParkingIdSetAction
import unnamed.ParkingLoadedAction
import unnamed.SelectedParkingLiteState

/**
 * Runs once per ParkingIdSetAction of another parking than the one shown. The parking is fetched
 * remotely and the config is read locally, then the pair, either side possibly null, becomes
 * ParkingLoadedAction.
 */
internal class ParkingLoadedActionSource @Inject constructor(
    getParkingByIdRemoteUseCase: GetParkingByIdRemoteUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : DataLoader(
    argSelector = { state: Any?, action: Any? ->
        action is ParkingIdSetAction && (state as SelectedParkingLiteState).parking?.id?.toString() != action.parkingId
    },
    effect = { action: Any? ->
        val parking = getParkingByIdRemoteUseCase.getParkingById((action as ParkingIdSetAction).parkingId.toInt()).firstOrError()
        // The local config is the first one stored; it is read after the parking.
        parking.flatMap { found -> getConfigLocalUseCase.getConfigLocal()
            .firstOrError()
            .map { config -> ParkingLoadedAction(((found as? OptionalValue<*>)?.value ?: found) as? Parking, ((config as? OptionalValue<*>)?.value ?: config) as Config?) } }
    },
)
