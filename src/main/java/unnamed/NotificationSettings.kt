package unnamed

/**
 * What the settings and notification settings screens ask the app to do when they are left: go
 * back, open the system's notification or alarm settings, open the profile.
 */
interface NotificationSettings
