package unnamed

/** Back on the news list (toolbar arrow or the system back): the list is left. */
object NewsBackAction : ScreenState()
