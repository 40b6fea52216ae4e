/*
 * Wires a DataLoader with the notification-toggle filter, a SettingsActionHandler bound to the
 * injected settings output, and a MappingLambda, and adds no members.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilterLambda3
import unnamed.DataLoader
import unnamed.MappingLambda
import unnamed.NotificationSettings
import unnamed.SettingsActionHandler

internal class BackBindActionSource @Inject constructor(
    settingsOutput: NotificationSettings
) : DataLoader(
    ActionFilterLambda3.NotificationToggleFilter,
    SettingsActionHandler(settingsOutput, 0),
    MappingLambda(12)
)
