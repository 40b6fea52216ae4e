package unnamed

/**
 * Follows the screens that the main activity's navigator shows; the app component provides it to
 * the activity and to the map's screen listener action source.
 */
interface ScreenListener
