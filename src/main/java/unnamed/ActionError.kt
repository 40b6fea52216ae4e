package unnamed

/** An effect's failure, reduced as an action. */
data class ActionError(val error: Throwable) : ActionResult()
