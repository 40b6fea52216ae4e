package unnamed

/** The notification settings screen was left: nothing changes in its state. */
object NotificationSettingsIgnoreAction : NotificationSettingsAction()
