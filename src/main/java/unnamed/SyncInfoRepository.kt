package unnamed

import ru.galnelio.domain.entity.syncinfo.SyncInfo

/** Results of the map object syncs, per city. */
interface SyncInfoRepository {

    /** Removes the sync records of the city [cityId]. */
    fun deleteAllFromRealm(cityId: String): Completable

    fun clearLastSyncInfo()

    /** The sync record of [cityId], now and after each change. */
    fun getSyncInfo(cityId: String): Observable<SyncInfo>

    /** Records a finished sync of [entityPath] at [timestamp], with its error message or null. */
    fun saveSyncResult(timestamp: Long, errorMessage: String?, entityPath: String?)
}
