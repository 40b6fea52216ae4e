package unnamed

/** A map screen action carrying one number, such as the error code of a failed search. */
data class IntegerState(val value: Int) : MapAction()
