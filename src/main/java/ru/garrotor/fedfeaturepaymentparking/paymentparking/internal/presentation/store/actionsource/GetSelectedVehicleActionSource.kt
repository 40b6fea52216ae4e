/*
 * Builds a result source from an ObservableFactoryLambda over the vehicle output repository and
 * the vehicle-with-default-flag-by-VRP local use case, and pairs it with SELECTED_VEHICLE_MAPPER
 * from SwitchLambda.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

import unnamed.ObservableFactoryLambda
import unnamed.ResultSource2
import unnamed.SwitchLambda
import unnamed.VehicleOutputRepository

/**
 * PayActionSource uses the same ObservableFactoryLambda type with different dependencies and a
 * different integer argument.
 */
internal class GetSelectedVehicleActionSource @Inject constructor(
    getVehicleOutputRepository: VehicleOutputRepository,
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase
) : ResultSource2(
    ObservableFactoryLambda(
        getVehicleOutputRepository,
        getVehicleWithDefaultFlagByVrpLocalUseCase,
        24
    ),
    SwitchLambda.SELECTED_VEHICLE_MAPPER
)
