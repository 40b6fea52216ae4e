package unnamed

/**
 * The receiver of the notification dialog's choices: the main screen's presenter, which the
 * dialog reaches through the app component and hands the chosen reservation or parking
 * (see [NotificationDialogOutputHandler]).
 */
interface LifecycleListener
