package unnamed

/**
 * The in-process WorkManager's task executor as the remote work manager service uses it
 * (work-runtime's WorkManagerTaskExecutor): [backgroundExecutor] runs its tasks one after another
 * on WorkManager's own task thread.
 */
class ProtoBuilder(@JvmField val backgroundExecutor: TaskQueueExecutor) {

    /** Runs [task] on the task thread, after the tasks submitted before it. */
    fun submit(task: Runnable) {
        backgroundExecutor.execute(task)
    }
}
