package unnamed

/** The grant payment screen's button at its payment step: the grant is paid and the screen is done. */
object GrantPayCloseEvent : GrantPayAction()
