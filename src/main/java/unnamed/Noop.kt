package unnamed

/** The restore flow's answer to an error that needs no message: nothing happens. */
object Noop : AuthRequest()
