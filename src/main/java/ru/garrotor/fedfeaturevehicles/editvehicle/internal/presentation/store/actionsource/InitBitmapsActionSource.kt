/*
 * Builds an action source from a DispatchLambda and ParkingResultMapper.unitErrorMapper. The
 * lambda receives the local account use case, the application config and InitBitmapsUseCase.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.garrotor.fedfeaturevehicles.editvehicle.internal.domain.InitBitmapsUseCase
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

import unnamed.ActionSource
import unnamed.DispatchLambda
import unnamed.ParkingResultMapper

/**
 * Each dependency is only passed to the lambda and is not kept as a field of this class.
 */
internal class InitBitmapsActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase,
    applicationConfig: ApplicationConfig,
    initBitmapsUseCase: InitBitmapsUseCase,
) : ActionSource(
    DispatchLambda(getAccountLocalUseCase, applicationConfig, initBitmapsUseCase, 13),
    ParkingResultMapper.unitErrorMapper
)
