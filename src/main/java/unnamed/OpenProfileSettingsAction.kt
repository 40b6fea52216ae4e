package unnamed

/** The notification settings' profile link was tapped (the account has no e-mail): the profile is opened. */
object OpenProfileSettingsAction : NotificationSaveAction()
