package unnamed

/** An action posted to run later (FileWatcherRunnable kind 2). */
class ScheduledAction(private val action: Runnable) {
    companion object {
        @JvmStatic
        fun execute(scheduled: ScheduledAction) {
            scheduled.action.run()
        }
    }
}
