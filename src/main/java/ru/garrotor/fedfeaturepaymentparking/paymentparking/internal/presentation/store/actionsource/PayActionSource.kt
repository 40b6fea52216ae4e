/*
 * Builds a result source from an ObservableFactoryLambda over the pay output repository and the
 * vehicle-by-VRP local use case, paired with SwitchLambda.PAY_MAPPER.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase

import unnamed.ObservableFactoryLambda
import unnamed.PayOutputRepository
import unnamed.ResultSource2
import unnamed.SwitchLambda

/**
 * Declared without internal, so the class is visible outside the module.
 */
class PayActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository,
    getVehicleByVrpLocalUseCase: GetVehicleByVrpLocalUseCase
) : ResultSource2(
    ObservableFactoryLambda(payOutputRepository, getVehicleByVrpLocalUseCase, 25),
    SwitchLambda.PAY_MAPPER
)
