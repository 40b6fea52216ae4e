/*
 * Builds the config action source: GetConfigUseCase, wrapped in ConfigSourceLambda, goes to
 * ResultSource2 together with ActionFilters.configFilter; the class adds no members.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigUseCase
import unnamed.ActionFilters
import unnamed.ConfigSourceLambda
import unnamed.ResultSource2

internal class GetConfigActionSource @Inject constructor(
    getConfigUseCase: GetConfigUseCase
) : ResultSource2(
    ConfigSourceLambda(getConfigUseCase, 0),
    ActionFilters.configFilter
)
