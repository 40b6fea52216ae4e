package unnamed

/** A message that carries a value ([ParkingFunction] 17 answers it with [ValueReceived]). */
data class ValueMessage(val value: Any?) : MessageThrowable()
