package unnamed

/** Completed reservation screen: its vehicle row was tapped (the vehicle choice opens), with [preset] values or none (null). */
data class ReservationRepeatAction(val preset: Any?) : BaseAction4()
