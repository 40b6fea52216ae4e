package unnamed

/** The grant payment screen asks for its data again. */
object RefreshGrantPayAction : GrantPayAction()
