package unnamed

/** The notification settings screen asks for the profile (to add an e-mail): OpenProfileBindActionSource opens it. */
abstract class NotificationSaveAction : NotificationSettingsAction()
