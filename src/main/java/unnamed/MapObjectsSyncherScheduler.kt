package unnamed

/**
 * Runs the map objects sync: the sync job [syncTask] and the task [task] that starts it.
 */
class MapObjectsSyncherScheduler(
    val syncTask: SyncTask,
    val task: Any?
)
