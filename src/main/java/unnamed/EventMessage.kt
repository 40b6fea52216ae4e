package unnamed

/** A message that carries an event ([ParkingFunction] 17 answers it with [EventReceived]). */
data class EventMessage(val event: Any?) : MessageThrowable()
