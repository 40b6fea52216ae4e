/*
 * Declares an action source tagged ActionKind.getConfig, fed by a ConfigStreamFactory built over
 * the local config use case with the number 8.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionKind
import unnamed.ConfigStreamFactory
import unnamed.ResultSource2

class GetConfigActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(ConfigStreamFactory(getConfigLocalUseCase, 8), ActionKind.getConfig)
