package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase

import unnamed.ActionFilterLambda2
import unnamed.DataLoader
import unnamed.ForwardedEvent
import unnamed.OptionalValue

/**
 * Runs once per new parking id ([ForwardedEvent], which ParkingIdDiffSideEffect sends): the parking
 * is fetched remotely and the config read locally, and ActionFilterLambda2.parkingDataCombiner
 * turns them into ParkingDataLoaded. No source of the parking's com-parking is in the code, so the
 * pair carries ComParking(-1), which the combiner passes on as none.
 */
internal class ParkingDataLoadedBindActionSource @Inject constructor(
    getParkingByIdRemoteUseCase: GetParkingByIdRemoteUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : DataLoader(
    argSelector = { action: Any? -> action is ForwardedEvent },
    effect = { action: Any? ->
        val parking = getParkingByIdRemoteUseCase.getParkingById((action as ForwardedEvent).payload as Int).firstOrError()
        parking.flatMap { found -> getConfigLocalUseCase.getConfigLocal()
            .firstOrError()
            .map { config ->
                ActionFilterLambda2.parkingDataCombiner(
                    Pair((found as? OptionalValue<*>)?.value ?: found, ComParking(-1)),
                    (config as? OptionalValue<*>)?.value ?: config
                )
            } }
    },
)
