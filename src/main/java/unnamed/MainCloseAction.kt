package unnamed

/** The main screen is to close. */
object MainCloseAction : MainAction()
