package unnamed

/** Successful refill: the screen came to the foreground. */
object RefillSuccessfulResumedAction : RefillSuccessfulAction()
