package unnamed

/** What was in progress is done: the screen hides its progress. */
object HideProgressAction : ReservationAction() {
    override fun toString(): String = "HideProgressAction"
}
