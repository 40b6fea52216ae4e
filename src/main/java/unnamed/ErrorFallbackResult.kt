package unnamed

/** What a stream of the map screens answers in place of an error: the screen keeps what it shows (an action of their panels' stores). */
object ErrorFallbackResult : AdapterAction() {
    override fun toString(): String = "ErrorFallbackResult"
}
