package unnamed

/**
 * A time tick of the parking payment screen.
 */
object TimeAction : ActionBase()
