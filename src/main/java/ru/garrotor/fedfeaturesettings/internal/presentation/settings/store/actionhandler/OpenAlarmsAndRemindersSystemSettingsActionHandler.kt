/*
 * Defines an action handler with no body of its own. AbstractQueryHandler receives
 * SettingsSaveFilter to choose which actions it handles, and a SettingsActionHandler built on the
 * injected NotificationSettings with the number 1.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionFilterLambda3
import unnamed.NotificationSettings
import unnamed.SettingsActionHandler

internal class OpenAlarmsAndRemindersSystemSettingsActionHandler @Inject constructor(
    settingsOutput: NotificationSettings,
) : AbstractQueryHandler(
    ActionFilterLambda3.SettingsSaveFilter,
    SettingsActionHandler(settingsOutput, 1),
)
