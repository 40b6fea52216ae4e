package unnamed

/** The reservation panel's change of reservation was taken in. */
object DismissAction : ReservationAction() {
    override fun toString(): String = "DismissAction"
}
