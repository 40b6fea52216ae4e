package unnamed

/** Gated parking: a load failed; the reducer keeps the throwable as the state's error. */
data class ErrorReceivedAction(val throwable: Throwable?) : ActionEvent()
