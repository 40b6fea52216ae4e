package unnamed

import java.util.concurrent.Executor

/** An executor that runs its tasks as a queue, one after another in submission order. */
interface TaskQueueExecutor : Executor
