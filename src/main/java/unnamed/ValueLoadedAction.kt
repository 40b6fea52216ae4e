package unnamed

/** Payment for parking: a time value (milliseconds) came from the screen's clock. */
data class ValueLoadedAction(val value: Long) : ScreenAction()
