package unnamed

/**
 * What runs the app's background tasks; each ExecutorFuture keeps the executor its task was
 * submitted to.
 */
interface TaskExecutor2
