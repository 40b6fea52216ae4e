package unnamed

/**
 * Called by a [DelayedTimer] when it runs out: kind 21 stops the registrar that started it.
 */
class TimerCallback(private val registrar: BroadcastRegistrar, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            21 -> registrar.stop()
        }
    }
}
