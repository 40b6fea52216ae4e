package unnamed

/**
 * The payment failure screen's output: the coordinator that opened the screen leaves it, on the
 * close (back) action or to try the payment again.
 */
interface ExitScreenContext {

    /** Leaves the failure screen. */
    fun exitScreenRequest()

    /** Leaves the failure screen for a new try of the payment. */
    fun exitScreenForTryRequest()
}
