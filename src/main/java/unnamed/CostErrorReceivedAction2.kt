package unnamed

/**
 * An event that carries a throwable, which may be null.
 */
data class CostErrorReceivedAction2(val throwable: Throwable?) : ActionEvent()
