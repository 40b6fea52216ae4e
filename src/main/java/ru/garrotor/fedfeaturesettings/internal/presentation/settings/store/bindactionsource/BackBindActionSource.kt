/*
 * Builds an action source from DataLoader's three arguments: SettingsCloseFilter, a
 * SettingsActionHandler over the injected NotificationSettings with the number 3, and
 * MappingLambda(16).
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.NotificationSettings
import unnamed.SettingsActionHandler

internal class BackBindActionSource @Inject constructor(
    settingsOutput: NotificationSettings,
) : DataLoader(
    ActionFilterLambda3.SettingsCloseFilter,
    SettingsActionHandler(settingsOutput, 3),
    MappingLambda(16),
)
