package unnamed

/** Something is in progress: the screen shows its progress (the reservation panel: it was tapped). */
object ShowProgressAction : ReservationAction() {
    override fun toString(): String = "ShowProgressAction"
}
