package unnamed

/**
 * Lifecycle events of the commercial parking session info screen that its store reacts to. The
 * screen's coming to the foreground (again) is the store's [ResultReturned]: the exit click ends and
 * the transaction's state is asked (StateReducer2 has no other branch for it).
 */
object SessionInfoEvent {
    @JvmField val RESUMED: OpenResult = ResultReturned
}
