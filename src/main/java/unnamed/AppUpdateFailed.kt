package unnamed

/** The app's update check failed. */
object AppUpdateFailed : StoreSession
