package unnamed

/** The notification settings are being built. */
object NotificationSettingsLoading : NotificationSettingsAction()
