package unnamed

/** An effect's data, reduced as an action. */
data class ActionData(val data: Any?) : ActionResult()
