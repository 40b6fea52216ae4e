package unnamed

/** Clears the pending move to the user's location that a click on the location button asked for. */
object Reset : MapAction() {
    override fun toString(): String = "Reset"
}
