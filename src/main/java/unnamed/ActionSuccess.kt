package unnamed

/** A payment outcome that failed: [error] is why. */
data class ActionSuccess(val error: Throwable?) : ActionBase4()
