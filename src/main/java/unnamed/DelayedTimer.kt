package unnamed

/**
 * A timer that a [BroadcastRegistrar] starts after a delay: once started it calls [listener],
 * unless it was cancelled first.
 */
class DelayedTimer : TimerSource {
    var listener: Runnable? = null

    @Volatile
    private var cancelled = false

    fun start() {
        if (!cancelled) {
            listener?.run()
        }
    }

    fun cancel() {
        cancelled = true
    }
}
