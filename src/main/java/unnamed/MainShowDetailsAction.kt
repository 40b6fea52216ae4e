package unnamed

/** The main screen asks for an update of the details (dropped while the navigator is busy). */
object MainShowDetailsAction : MainAction()
