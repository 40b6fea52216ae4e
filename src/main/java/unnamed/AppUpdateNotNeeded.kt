package unnamed

/** The app's update check found no update to offer (or could not be made). */
object AppUpdateNotNeeded : StoreSession
