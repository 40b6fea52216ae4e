/*
 * Binds GET_PREDEFINED_VEHICLE_FILTER actions to an EffectDispatcher over the vehicle-by-VRP and
 * vehicle-with-default-flag-by-VRP local use cases, paired with GET_PREDEFINED_VEHICLE_MAPPER.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.SwitchLambda

/**
 * Shares its vehicle-with-default-flag use case with GetDefaultVehicleBindActionSource but passes
 * the VRP lookup first in place of the account context.
 */
class GetPredefinedVehicleBindActionSource @Inject constructor(
    getVehicleByVrpLocalUseCase: GetVehicleByVrpLocalUseCase,
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase
) : DataLoader(
    ActionFilterLambda.GET_PREDEFINED_VEHICLE_FILTER,
    EffectDispatcher(
        getVehicleByVrpLocalUseCase,
        getVehicleWithDefaultFlagByVrpLocalUseCase,
        23
    ),
    SwitchLambda.GET_PREDEFINED_VEHICLE_MAPPER
)
