package unnamed

/**
 * The enter-ticket screen's cost request failed (GetCostBindActionSource's error mapper): [throwable]
 * is shown as the screen's error, as [ThrowableErrorState] is.
 */
data class CostReceived(val throwable: Throwable) : BaseErrorEvent()
