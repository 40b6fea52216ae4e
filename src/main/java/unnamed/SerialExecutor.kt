/*
 * Runs submitted tasks one at a time on a delegate executor. execute queues a wrapped task and, if
 * none is active, polls the queue head and hands it to the delegate. All queue and activeTask
 * access happens under one lock.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val delegate: Executor) : TaskQueueExecutor {
    private val lock: Any = Any()
    private val mode: Int = 0
    private val tasks: ArrayDeque<Runnable> = ArrayDeque()
    /**
     * Null means no task is running, so the next execute call starts the queue itself.
     */
    private var activeTask: Runnable? = null

    fun runNext() {
        when (this.mode) {
            0 -> synchronized(this.lock) {
                val runnable = this.tasks.poll()
                // Set even when the poll returns null, so an empty queue marks the executor idle.
                this.activeTask = runnable
                if (runnable != null) {
                    this.delegate.execute(runnable)
                }
            }

            else -> this.scheduleNext()
        }
    }

    override fun execute(runnable: Runnable) {
        when (this.mode) {
            0 -> {
                synchronized(this.lock) {
                    this.tasks.add(ObservableCallback(this, runnable, 0))
                    // Starts a task only when idle. Otherwise the new task waits in the queue
                    // until runNext is called again.
                    if (activeTask == null) runNext()
                }
            }

            else ->
                this.enqueue(runnable)
        }
    }

    private fun enqueue(command: Runnable) {
        synchronized(this.lock) {
            this.tasks.offer(ObservableCallback(this, command))
            if (activeTask == null) runNext()
        }
    }

    private fun scheduleNext() {
        synchronized(this.lock) {
            val runnable = this.tasks.poll()
            this.activeTask = runnable
            if (runnable != null) {
                this.delegate.execute(runnable)
            }
        }
    }
}
