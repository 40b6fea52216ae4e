package unnamed

/** What a stream of the map screens answers in place of an error that leaves nothing to show. */
object ErrorEmptyResult {
    override fun toString(): String = "ErrorEmptyResult"
}
