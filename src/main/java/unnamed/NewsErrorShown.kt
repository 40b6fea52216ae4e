package unnamed

/** The news screen has shown its error: the state forgets it. */
object NewsErrorShown : ScreenState()
