package unnamed

/** What a stream of the map screens answers in place of an error that leaves nothing to show (an action of their panels' stores). */
object ErrorEmptyResult : AdapterAction() {
    override fun toString(): String = "ErrorEmptyResult"
}
