package unnamed

/**
 * The user tapped the location permission banner: the tap of the enable-location text, which the
 * store answers by opening the app's settings page, from the activity context it keeps.
 */
typealias ClickedLocationSettings = EnableLocationTextClick
