package unnamed

/**
 * A sheet of actions shown over the screen; [close] takes it away, [reason] telling why
 * (ClickListenerDispatcher 0 closes it with 1 after one of its actions ran).
 */
interface ActionSheet {
    fun close(reason: Int)
}
