package unnamed

/**
 * Raised when cost loading fails; the throwable may be null.
 */
data class CostErrorReceivedAction(val throwable: Throwable?) : ActionEvent()
