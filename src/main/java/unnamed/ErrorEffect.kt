package unnamed

/**
 * One-shot event carrying the error that a screen shows to the user. A [BaseAction4], so that a
 * store of such actions (the completed reservation's) takes it as it takes its other actions.
 */
open class ErrorEffect(val error: Throwable) : BaseAction4()
