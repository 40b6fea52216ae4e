package unnamed

/**
 * The actions after which the notification settings are (re)built from the config and the screen's
 * parameters: the screen's first resume.
 */
abstract class NotificationChangeAction : NotificationSettingsAction() {

    /** The screen was resumed for the first time. */
    object FirstResume : NotificationChangeAction()
}
