package unnamed

/**
 * Extends MessageThrowable, so it can be thrown as well as passed as a value.
 */
class VrpRequest(val rank: Int, val vrp: String, val limit: Int) : MessageThrowable()
