package unnamed

/** The main screen asks to open the search. */
object MainOpenSearchAction : MainAction()
