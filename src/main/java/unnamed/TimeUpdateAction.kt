package unnamed

/** Gated parking: the time tick's current time (milliseconds), kept in the state's `time`. */
data class TimeUpdateAction(val time: Long) : ActionEvent()
