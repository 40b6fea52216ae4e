/*
 * Pairs the GET_SELECTED_VEHICLE_DATA action filter with a UseCaseLambda that wraps
 * GetVehicleWithDefaultFlagByVrpLocalUseCase, built with 11. The lambda's output goes through the
 * GET_SELECTED_VEHICLE_DATA result mapper.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import unnamed.ActionFilter
import unnamed.BindActionSource
import unnamed.ResultMapper
import unnamed.UseCaseLambda

internal class GetSelectedVehicleDataBindActionSource @Inject constructor(
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
) : BindActionSource(
    ActionFilter.GET_SELECTED_VEHICLE_DATA,
    UseCaseLambda(getVehicleWithDefaultFlagByVrpLocalUseCase, 11),
    ResultMapper.GET_SELECTED_VEHICLE_DATA
)
