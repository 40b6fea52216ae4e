package unnamed

/** The parking session was stopped. */
object StopOutcome : SessionAction()
