/*
 * Worker loop for a TaskRunner. It takes tasks one at a time under the runner's lock, runs each
 * one outside the lock, and returns once nextTask gives null. When a task throws, the loop
 * resubmits itself to the backend so queued tasks keep a worker, then rethrows. With FINE logging
 * on, it logs each start, failure and finish with the elapsed time.
 */
package unnamed

import java.util.logging.Level
import okhttp3.internal.concurrent.TaskRunner

class TaskRunnerRunnable(private val taskRunner: TaskRunner) : Runnable {

    override fun run() {
        while (true) {
            val task = synchronized(taskRunner) {
                taskRunner.nextTask()
            } ?: return

            val queue = task.queue!!
            val loggable = TaskRunner.logger.isLoggable(Level.FINE)
            val startNanos = if (loggable) System.nanoTime() else -1L
            if (loggable) log(task, queue, "starting")
            try {
                try {
                    taskRunner.runTask(task)
                } catch (e: Throwable) {
                    // Hand this runnable back to the backend so task processing goes on.
                    taskRunner.backend.execute(this)
                    throw e
                }
            } catch (e: Throwable) {
                if (loggable) log(task, queue, "failed a run in ${formatNanos(System.nanoTime() - startNanos)}")
                throw e
            }
            if (loggable) log(task, queue, "finished run in ${formatNanos(System.nanoTime() - startNanos)}")
        }
    }
}
