/*
 * Builds an action source from DataLoader's three arguments: SettingsUpdateFilter, an ActionEpic
 * wrapping SetNotificationParkingHasExpiredUseCase with the number 10, and MappingLambda(21). The
 * class has no body, so all of its behaviour comes from these arguments and from DataLoader.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.hasexpired.SetNotificationParkingHasExpiredUseCase
import unnamed.ActionEpic
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.ResourceManager

internal class NotificationEndBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    setNotificationParkingHasExpiredUseCase: SetNotificationParkingHasExpiredUseCase,
) : DataLoader(
    ActionFilterLambda3.SettingsUpdateFilter,
    ActionEpic(setNotificationParkingHasExpiredUseCase, 10),
    MappingLambda(21),
)
