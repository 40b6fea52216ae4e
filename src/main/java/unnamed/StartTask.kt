package unnamed

/**
 * Posted with a delay by [BroadcastRegistrar.startDelayed]: kind 28 starts the timer.
 */
class StartTask(private val timer: DelayedTimer, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            28 -> timer.start()
        }
    }
}
