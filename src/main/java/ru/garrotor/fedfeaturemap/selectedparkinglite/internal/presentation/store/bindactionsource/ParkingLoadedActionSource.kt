package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase

import unnamed.DataLoader
import unnamed.ParkingIdSetAction
import unnamed.ParkingLoadedAction
import unnamed.SelectedParkingLiteState

/**
 * Runs once per ParkingIdSetAction. The parking is fetched remotely and the config is read
 * locally, then the pair, either side possibly null, becomes ParkingLoadedAction.
 */
internal class ParkingLoadedActionSource @Inject constructor(
    getParkingByIdRemoteUseCase: GetParkingByIdRemoteUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : DataLoader(
    argSelector = { action: Any? -> action is ParkingIdSetAction },
    effect = { action: Any? ->
        val parking: Parking? = getParkingByIdRemoteUseCase.get((action as ParkingIdSetAction).parkingId)
        // The local config is the first one stored; it is read after the parking.
        getConfigLocalUseCase.getConfigLocal()
            .firstOrError()
            .map { config -> ParkingLoadedAction(parking, config as Config?) }
    },
)
