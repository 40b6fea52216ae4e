/*
 * Builds an injectable action source that combines the application config with two use cases in a
 * DispatchLambda and maps the results with foundOutFixParkingMapper.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase

import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.DispatchLambda

/**
 * ApplicationConfig goes to DispatchLambda first, ahead of both use cases, which is not the
 * constructor's order. The lambda's own parameter order decides the positions.
 */
class FoundOutFixParkingActionSource @Inject constructor(
    getFoundOutFixParkingUseCase: GetFoundOutFixParkingUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    applicationConfig: ApplicationConfig
) : BaseActionSource(
    action = DispatchLambda(
        applicationConfig,
        getFoundOutFixParkingUseCase,
        getAuthorizedCityUseCase,
        7
    ),
    mapper = ActionResultMappers.foundOutFixParkingMapper
)
