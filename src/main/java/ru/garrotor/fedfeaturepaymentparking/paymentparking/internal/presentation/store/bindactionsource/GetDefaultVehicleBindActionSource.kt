/*
 * Binds GET_DEFAULT_VEHICLE_FILTER actions to an EffectDispatcher built on two use cases, the
 * account-context-with-last-context one and the vehicle-with-default-flag-by-VRP one, and to
 * GET_DEFAULT_VEHICLE_MAPPER.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.SwitchLambda

/**
 * GetPredefinedVehicleBindActionSource uses the same EffectDispatcher type with a different first
 * use case and a different integer argument.
 */
internal class GetDefaultVehicleBindActionSource @Inject constructor(
    getAccountContextWithLastContextUseCase: GetAccountContextWithLastContextUseCase,
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase
) : DataLoader(
    ActionFilterLambda.GET_DEFAULT_VEHICLE_FILTER,
    EffectDispatcher(
        getAccountContextWithLastContextUseCase,
        getVehicleWithDefaultFlagByVrpLocalUseCase,
        22
    ),
    SwitchLambda.GET_DEFAULT_VEHICLE_MAPPER
)
