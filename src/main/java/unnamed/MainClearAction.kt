package unnamed

/** The main screen asks to clear. */
object MainClearAction : MainAction()
