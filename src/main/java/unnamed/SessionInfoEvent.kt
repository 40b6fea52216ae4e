package unnamed

/** Lifecycle events of the commercial parking session info screen that its store reacts to. */
sealed class SessionInfoEvent : OpenResult() {

    /** The screen came to the foreground (again). */
    object RESUMED : SessionInfoEvent()
}
