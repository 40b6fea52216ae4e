package unnamed

/** The app may not read the location. */
object LocationPermissionBanner : PermissionBannerItem(2, R.string.location_denied)
