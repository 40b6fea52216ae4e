package unnamed

/**
 * What the notification settings screen tells of a toggled setting, under the name its module
 * holds it: the settings scope that the screen's init source is given as its toggle listener.
 */
typealias NotificationSettingsToggleListener = SettingsScope
