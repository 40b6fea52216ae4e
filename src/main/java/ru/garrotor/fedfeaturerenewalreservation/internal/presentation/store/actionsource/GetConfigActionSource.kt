/*
 * Feeds the config use case into a ResultSource through ConfigFunction, with
 * ReactiveLambda.errorMapper as its error mapper.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigUseCase
import unnamed.ConfigFunction
import unnamed.ReactiveLambda
import unnamed.ResultSource

/**
 * Adds no members beyond what the superclass call sets up.
 */
class GetConfigActionSource @Inject constructor(
    getConfigUseCase: GetConfigUseCase
) : ResultSource(
    load = ConfigFunction(getConfigUseCase, 3),
    errorMapper = ReactiveLambda.errorMapper
)
