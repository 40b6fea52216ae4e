package unnamed

/**
 * Runs the reservations' sync: the sync job [syncTask] and the task [task] that starts it.
 */
class ReservationSyncherScheduler(
    val syncTask: SyncTask,
    val task: Any?
)
