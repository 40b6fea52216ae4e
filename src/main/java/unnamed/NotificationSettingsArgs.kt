/*
 * Holds the notification settings screen parameters together with their toggle listener.
 */
package unnamed

import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams

internal class NotificationSettingsArgs(
    val settingsNotificationScreenParams: SettingsNotificationScreenParams,
    val toggleListener: NotificationSettingsToggleListener
)
