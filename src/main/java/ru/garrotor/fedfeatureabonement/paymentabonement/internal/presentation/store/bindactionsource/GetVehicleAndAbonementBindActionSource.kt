package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.abonement.GetAbonementByIdLocalUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import unnamed.BindActionSource
import unnamed.PaymentAbonementFilters as Constants
import unnamed.ErrorMapper
import unnamed.MultiEffect

/**
 * Replay Action [VehicleAndAbonementBindActionResultReceived] c
 * ресурсами после уведомления об изменении ресурсов пользователем [Action.OnResourceReceived] - [PaymentAbonementAction.OnResourceReceived].
 */
internal class GetVehicleAndAbonementBindActionSource @Inject constructor(
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
    getAbonementByIdLocalUseCase: GetAbonementByIdLocalUseCase,
) : BindActionSource(
    eventLiveDataUiModel = Constants.VEHICLE_AND_ABONEMENT,
    effect = MultiEffect(
        getVehicleWithDefaultFlagByVrpLocalUseCase = getVehicleWithDefaultFlagByVrpLocalUseCase,
        getAbonementByIdLocalUseCase = getAbonementByIdLocalUseCase
    ),
    actionMapper = ErrorMapper
)
