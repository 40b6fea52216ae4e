/*
 * Builds an action source from DataLoader's three arguments: SettingsSelectFilter, an
 * ActionEffectLambda4, and MappingLambda(26). The ActionEffectLambda4 combines
 * GetAccountLocalUseCase, GetSettingsUseCase and the injected NotificationSettings with the number
 * 13. The sibling sources pass an ActionEpic around a single use case, while this middle argument
 * takes two use cases plus NotificationSettings.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.settings.GetSettingsUseCase
import unnamed.ActionEffectLambda4
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.NotificationSettings
import unnamed.ResourceManager

internal class NotificationFineBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getSettingsUseCase: GetSettingsUseCase,
    settingsOutput: NotificationSettings,
    getAccountLocalUseCase: GetAccountLocalUseCase,
) : DataLoader(
    ActionFilterLambda3.SettingsSelectFilter,
    ActionEffectLambda4(
        getAccountLocalUseCase,
        getSettingsUseCase,
        settingsOutput,
        13,
    ),
    MappingLambda(26),
)
