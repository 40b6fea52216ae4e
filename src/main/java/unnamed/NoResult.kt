package unnamed

/** An error that the session info screen swallows: its reducer keeps the state as it is. */
object NoResult : OpenResult() {
    override fun toString(): String = "NoResult"
}
