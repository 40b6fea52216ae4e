package unnamed

/** The notification settings screen is shown. */
object NotificationSettingsShown : NotificationSettingsAction()
