package unnamed

/** Successful refill: the user closed the screen (close button or back). */
object RefillSuccessfulBackAction : RefillSuccessfulAction()
