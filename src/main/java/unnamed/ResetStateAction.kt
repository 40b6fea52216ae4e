package unnamed

/** The reservation panel stops loading (its request ended). */
object ResetStateAction : ReservationAction() {
    override fun toString(): String = "ResetStateAction"
}
