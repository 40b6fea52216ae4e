package unnamed

/** Commercial parking session info: the user leaves the session info screen. */
object ExitComParkingSessionInfoFeatureAction : DialogAction()
