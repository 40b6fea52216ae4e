package unnamed

/**
 * The main screen has been created.
 */
object ScreenCreated : StoreSession
