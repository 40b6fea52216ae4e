package unnamed

/** The grant payment data are loaded; the screen acts on it once the grant and its expand option are known. */
object GrantPayReadyAction : GrantPayAction()
