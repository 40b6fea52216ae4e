package unnamed

/**
 * The background task executor whose tasks NamedExecutor runs, one single-thread executor per
 * task name.
 */
open class BackgroundExecutor : TaskExecutor2
