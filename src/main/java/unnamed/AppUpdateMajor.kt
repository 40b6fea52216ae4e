package unnamed

/** The app's update check found a major update: the main store blocks the app with the update screen. */
object AppUpdateMajor : StoreSession
