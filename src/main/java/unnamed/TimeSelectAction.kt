package unnamed

/** Gated parking: the user picked a time (milliseconds); kept as the state's selectedTime. */
data class TimeSelectAction(val time: Long) : ActionEvent()
