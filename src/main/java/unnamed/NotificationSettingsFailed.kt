package unnamed

/** Building the notification settings failed; [message] tells the user why. */
data class NotificationSettingsFailed(val message: String) : NotificationSettingsAction()
