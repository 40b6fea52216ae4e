package unnamed

/** The app's update check found a regular update: the main store reports it as available. */
object AppUpdateRegular : StoreSession
