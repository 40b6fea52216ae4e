package unnamed

/** The user closed the app's banner on the main screen. */
object BannerClosed : StoreSession
