package unnamed

/** Sent to the news child coordinator: load the news. */
object NewsRequest : BaseAction()
