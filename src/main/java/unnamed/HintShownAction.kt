package unnamed

/** Refill: the screen showed the sum hint, so the state can clear its request to show it. */
object HintShownAction : ConfigAction()
