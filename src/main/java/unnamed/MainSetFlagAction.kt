package unnamed

/** Sets the main screen's flag. */
data class MainSetFlagAction(val flag: Boolean) : MainAction()
