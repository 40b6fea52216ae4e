package unnamed

/** The reservation was cancelled: the select-reservation store tells its output. */
object CloseReservationAction : ReservationAction() {
    override fun toString(): String = "CloseReservationAction"
}
