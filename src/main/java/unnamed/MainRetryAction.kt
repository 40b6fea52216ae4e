package unnamed

/** The main screen asks to retry. */
object MainRetryAction : MainAction()
