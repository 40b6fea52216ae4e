package unnamed

import io.reactivex.functions.Action

/** Keeps [time] in a repository when run; [kind] 3: as the last sync time of the tokens. */
class SaveSyncTimeAction(
    private val repository: SyncTimeRepositoryImpl,
    private val time: Long,
    private val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            3 -> repository.saveSyncTime(time)
            else -> throw IllegalArgumentException("SaveSyncTimeAction kind $kind")
        }
    }
}
