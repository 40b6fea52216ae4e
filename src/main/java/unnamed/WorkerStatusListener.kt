package unnamed

/**
 * The listener of the map objects sync work's status that the start of the sync creates before it
 * queues the work (SyncTaskDispatcher kind 7). It keeps no state of its own.
 */
class WorkerStatusListener
