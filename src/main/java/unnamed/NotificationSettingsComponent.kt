package unnamed

/** The notification settings screen's component; the screen reads its view controller from it. */
interface NotificationSettingsComponent
