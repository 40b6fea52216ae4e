/*
 * Gives each name one single-thread executor service, kept in a map that callers share, and runs
 * submitted tasks on it. Each task's future comes back wrapped as an ExecutorFuture of kind 13
 * that holds the executor passed in.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Runs the tasks of one name on that name's single thread. */
class NamedExecutor {
    var source: Any? = null
    var target: Any? = null

    constructor(name: String, executor: BackgroundExecutor, executors: ConcurrentHashMap<String, ExecutorService>) {
        this.source = executor
        val service: ExecutorService?
        // One single-thread executor is shared per name
        if (executors.containsKey(name)) {
            service = executors[name]
        } else {
            val created: ExecutorService = Executors.newFixedThreadPool(1, NamedThreadFactory(this, name))
            // Two constructors racing on a new name may both create a service. putIfAbsent keeps
            // only the first, and the loser shuts its own down so that every task of that name
            // goes to the stored one.
            val existing: ExecutorService? = executors.putIfAbsent(name, created)
            if (existing != null) {
                created.shutdown()
                service = existing
            } else {
                service = created
            }
        }
        this.target = service
    }

    fun submitTask(runnable: Runnable): ExecutorFuture {
        val future: Future<*> = (this.target as ExecutorService).submit(runnable)
        return ExecutorFuture(future, this.source as TaskExecutor2, 13)
    }
}
