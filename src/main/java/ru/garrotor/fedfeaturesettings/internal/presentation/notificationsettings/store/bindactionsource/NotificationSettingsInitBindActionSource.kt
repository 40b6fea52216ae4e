/*
 * Sets up a DataLoader that filters on notification changes. Its effect is built from the config
 * use case, the create-UI use case, the screen params and a SettingsScope, and results are mapped
 * through the resource manager.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturesettings.internal.domain.NotificationSettingsCreateUiUseCase
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionEffectLambda3
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.ResourceManager
import unnamed.ResourceMappingLambda
import unnamed.SettingsScope

/**
 * Every constructor argument goes on to the superclass and none is kept as a property;
 * toggleListener is typed SettingsScope, which NotificationSettingsFragment also implements.
 */
internal class NotificationSettingsInitBindActionSource @Inject constructor(
    settingsNotificationScreenParams: SettingsNotificationScreenParams,
    resourceManager: ResourceManager,
    notificationSettingsCreateUiUseCase: NotificationSettingsCreateUiUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    toggleListener: SettingsScope,
) :
    DataLoader(
        ActionFilterLambda3.NotificationChangeFilter,
        ActionEffectLambda3(
            9,
            getConfigLocalUseCase,
            notificationSettingsCreateUiUseCase,
            settingsNotificationScreenParams,
            toggleListener
        ),
        ResourceMappingLambda(resourceManager, 3)
    )
