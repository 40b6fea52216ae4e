package unnamed

/** The renewal of the reservation was clicked: the renewal is to open. */
object ShowCancelAction : ReservationAction() {
    override fun toString(): String = "ShowCancelAction"
}
