package unnamed

/**
 * Base of the actions of the notification settings screen (whose view controller takes them as
 * [ErrorBase], the settings screens' action base).
 */
abstract class NotificationSettingsAction : ErrorBase()
