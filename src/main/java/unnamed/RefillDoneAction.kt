package unnamed

/** The refill is done; the gated parking payment that asked for it goes on. */
object RefillDoneAction : ViewAction()
