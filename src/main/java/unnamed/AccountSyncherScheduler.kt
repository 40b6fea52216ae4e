package unnamed

/**
 * Runs the account sync: the sync job [syncTask] and the task [task] that starts it.
 */
class AccountSyncherScheduler(
    val syncTask: SyncTask,
    val task: Any?
)
