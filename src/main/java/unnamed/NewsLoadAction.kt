package unnamed

/** Asks the news store to load the news list. */
object NewsLoadAction : ScreenState()
