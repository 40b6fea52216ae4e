package unnamed

/** The grant payment screen is shown. */
object ShowGrantPayAction : GrantPayAction()
