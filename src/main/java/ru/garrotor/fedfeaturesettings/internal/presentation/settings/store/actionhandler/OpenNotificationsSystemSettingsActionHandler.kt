/*
 * Defines an action handler with no body of its own. AbstractQueryHandler receives
 * SettingsResetFilter to choose which actions it handles, and a SettingsActionHandler built on the
 * injected NotificationSettings with the number 2.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionFilterLambda3
import unnamed.NotificationSettings
import unnamed.SettingsActionHandler

internal class OpenNotificationsSystemSettingsActionHandler @Inject constructor(
    settingsOutput: NotificationSettings,
) : AbstractQueryHandler(
    ActionFilterLambda3.SettingsResetFilter,
    SettingsActionHandler(settingsOutput, 2),
)
