/*
 * Builds an action source from DataLoader's three arguments: SettingsSubmitFilter, an ActionEpic
 * wrapping SetShowForDisabledUseCase with the number 6, and MappingLambda(17). The class has no
 * body, so changing its behaviour means changing one of these arguments.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.SetShowForDisabledUseCase
import unnamed.ActionEpic
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.ResourceManager

internal class ForDisabledBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    setShowForDisabledUseCase: SetShowForDisabledUseCase,
) : DataLoader(
    ActionFilterLambda3.SettingsSubmitFilter,
    ActionEpic(setShowForDisabledUseCase, 6),
    MappingLambda(17),
)
