package unnamed

/**
 * The main screen has been resumed.
 */
object ScreenResumed : StoreSession
