package unnamed

/** Reports a remote call that failed before its result could be awaited, to the call's callback. */
object CallbackErrors {
    @JvmStatic
    fun report(callback: RemoteWorkCallback, throwable: Throwable) {
        ListenerRunnable.reportFailure(callback, throwable)
    }
}
