package unnamed

/** Completed reservation screen: repeat the reservation, with [preset] values or none (null). */
data class ReservationRepeatAction(val preset: Any?) : BaseAction4()
