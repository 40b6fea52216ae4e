package unnamed

/** The reservation panel's answer to an error that needs nothing shown: the state stays as it is. */
object EmptyOutcome : ReservationAction() {
    override fun toString(): String = "EmptyOutcome"
}
