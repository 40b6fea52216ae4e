package unnamed

/** A message that carries the error a load failed with ([ParkingFunction] 17 answers it with [ErrorReceivedAction]). */
data class FailureMessage(val error: Throwable) : MessageThrowable()
