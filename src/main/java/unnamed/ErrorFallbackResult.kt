package unnamed

/** What a stream of the map screens answers in place of an error: the screen keeps what it shows. */
object ErrorFallbackResult {
    override fun toString(): String = "ErrorFallbackResult"
}
