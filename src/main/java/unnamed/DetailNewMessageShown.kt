package unnamed

/** The news item screen has shown its error: the state forgets it. */
object DetailNewMessageShown : BaseStateModel()
