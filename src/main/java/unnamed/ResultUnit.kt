package unnamed

/**
 * The main screen's answer when a push's external data needs nothing done: the state stays as it
 * is.
 */
object ResultUnit : MainAction() {
    override fun toString(): String = "ResultUnit"
}
