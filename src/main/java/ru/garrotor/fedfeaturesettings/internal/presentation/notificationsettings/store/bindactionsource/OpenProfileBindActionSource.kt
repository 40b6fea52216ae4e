/*
 * Configures a DataLoader for notification-save actions whose effect uses the authorized-city use
 * case, the resources and the settings output.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ActionEffectLambda4
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.NotificationSettings
import unnamed.ResourceManager
import unnamed.ResourceMappingLambda

/**
 * The same resourceManager goes to both the effect and the ResourceMappingLambda, so both steps
 * read one instance.
 */
internal class OpenProfileBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    settingsOutput: NotificationSettings
) : DataLoader(
    ActionFilterLambda3.NotificationSaveFilter,
    ActionEffectLambda4(getAuthorizedCityUseCase, resourceManager, settingsOutput, 12),
    ResourceMappingLambda(resourceManager, 4)
)
