package unnamed

/** The app may not post notifications. */
object NotificationPermissionBanner : PermissionBannerItem(1, R.string.notification_denied)
