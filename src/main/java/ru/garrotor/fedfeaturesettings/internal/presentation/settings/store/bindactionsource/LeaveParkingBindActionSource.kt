/*
 * Builds an action source from DataLoader's three arguments: SettingsDismissFilter, an ActionEpic
 * wrapping SetNotificationWhenAwayFromParkingPlaceUseCase with the number 7, and
 * MappingLambda(18). The class has no body, so all of its behaviour comes from these arguments and
 * from DataLoader.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.settings.SetNotificationWhenAwayFromParkingPlaceUseCase
import unnamed.ActionEpic
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.ResourceManager

internal class LeaveParkingBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    setNotificationWhenAwayFromParkingPlaceUseCase: SetNotificationWhenAwayFromParkingPlaceUseCase,
) : DataLoader(
    ActionFilterLambda3.SettingsDismissFilter,
    ActionEpic(setNotificationWhenAwayFromParkingPlaceUseCase, 7),
    MappingLambda(18),
)
