package unnamed

/** Refill: the screen came to the foreground again. */
class RefillScreenResumedAction : ConfigAction()
