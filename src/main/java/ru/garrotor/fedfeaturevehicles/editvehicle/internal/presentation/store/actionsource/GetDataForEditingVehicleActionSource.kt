/*
 * Assembles an action source for the edit-vehicle store from a MainActionProducer and
 * ParkingResultMapper.unitErrorMapper. The four injected use cases and the two named values go
 * straight into the producer, in constructor order.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

import unnamed.ActionSource
import unnamed.VehicleEditParams
import unnamed.MainActionProducer
import unnamed.ParkingResultMapper

internal class GetDataForEditingVehicleActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
    getUserDocumentsUseCase: GetUserDocumentsUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    @Named("vrp") vrp: String,
    @Named("params") params: VehicleEditParams
) : ActionSource(
    MainActionProducer(
        getConfigLocalUseCase,
        getVehicleWithDefaultFlagByVrpLocalUseCase,
        getUserDocumentsUseCase,
        getAuthorizedCityUseCase,
        vrp,
        params
    ),
    ParkingResultMapper.unitErrorMapper
)
