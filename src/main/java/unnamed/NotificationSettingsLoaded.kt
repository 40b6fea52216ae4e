package unnamed

/** The notification settings' items are built; [hasEmail] says the account has an e-mail. */
data class NotificationSettingsLoaded(
    val items: List<NotificationSettingsItem>,
    val hasEmail: Boolean
) : NotificationSettingsAction()
