package unnamed

/** A map screen action carrying one flag, such as whether the search runs by itself. */
data class BooleanState(val value: Boolean) : MapAction()
