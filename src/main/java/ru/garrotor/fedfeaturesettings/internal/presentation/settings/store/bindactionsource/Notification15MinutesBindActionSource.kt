/*
 * Builds an action source from DataLoader's three arguments: SettingsRetryFilter, an ActionEpic
 * wrapping SetNotificationParkingFifteenMinutesUseCase with the number 8, and MappingLambda(19).
 * The class has no body, so all of its behaviour comes from these arguments and from DataLoader.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.fifteenminutes.SetNotificationParkingFifteenMinutesUseCase
import unnamed.ActionEpic
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.ResourceManager

internal class Notification15MinutesBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    setNotificationParkingFifteenMinutesUseCase: SetNotificationParkingFifteenMinutesUseCase,
) : DataLoader(
    ActionFilterLambda3.SettingsRetryFilter,
    ActionEpic(setNotificationParkingFifteenMinutesUseCase, 8),
    MappingLambda(19),
)
