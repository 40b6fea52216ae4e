package unnamed

/** The news coordinator is asked for the news; it passes the request on to its child. */
object NewsRequestAction : BaseAction()
