/*
 * Builds an injectable action source that joins a DeepLinkParser and the authorized-city use case
 * in an ObservableFactoryLambda and maps the results with startSyncherMapper.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.BaseActionSource
import unnamed.DeepLinkParser
import unnamed.ObservableFactoryLambda
import unnamed.SecondaryActionMappers

/**
 * The parameter names differ from their types, mainOutput being a DeepLinkParser. The arguments
 * keep their declared order.
 */
class StartSyncherActionSource @Inject constructor(
    mainOutput: DeepLinkParser,
    getCurrentCityUseCase: GetAuthorizedCityUseCase
) : BaseActionSource(
    action = ObservableFactoryLambda(mainOutput, getCurrentCityUseCase, 14),
    mapper = SecondaryActionMappers.startSyncherMapper
)
