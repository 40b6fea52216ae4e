package unnamed

/** The result that an ignored error of the main screen's sources maps to: the store does nothing with it. */
object IgnoredResult : EventActionResult() {
    override fun toString(): String = "IgnoredResult"
}
