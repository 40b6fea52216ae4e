/*
 * Builds an action source from DataLoader's three arguments: SettingsEditFilter, an ActionEpic
 * wrapping SetShowRadarUseCase with the number 11, and MappingLambda(27). The class has no body of
 * its own.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.SetShowRadarUseCase
import unnamed.ActionEpic
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.ResourceManager

internal class NotificationRadarBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    setShowRadarUseCase: SetShowRadarUseCase,
) : DataLoader(
    ActionFilterLambda3.SettingsEditFilter,
    ActionEpic(setShowRadarUseCase, 11),
    MappingLambda(27),
)
