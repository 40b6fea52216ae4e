package unnamed

/** The states of a [PendingSubscription] before it holds a connection. */
object PendingStates {

    /** Not connected yet: DeferredSource kind 5 connects only from this state. */
    @JvmField
    val NOT_STARTED = StateMarker()
}
