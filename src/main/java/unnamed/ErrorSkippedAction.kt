package unnamed

/** Payment for parking: an error that the screen does not show was dropped. */
object ErrorSkippedAction : ScreenAction()
