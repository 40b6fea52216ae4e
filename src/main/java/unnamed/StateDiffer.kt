package unnamed

/**
 * Turns the change from one screen state to the next into the one-off effects that the view
 * applies (a field's length, a message, a loader...); with no old state, into the effects that set
 * the view up.
 */
interface StateDiffer<S> {
    fun computeChanges(oldState: S?, newState: S): ArrayList<Any>
}
