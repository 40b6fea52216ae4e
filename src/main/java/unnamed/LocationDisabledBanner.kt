package unnamed

/** Location is turned off on the device. */
object LocationDisabledBanner : PermissionBannerItem(3, R.string.no_access_to_geodata)
