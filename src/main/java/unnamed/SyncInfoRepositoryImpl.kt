package unnamed

import io.reactivex.Completable
import io.realm.RealmQuery
import ru.galnelio.data.model.syncinfo.SyncInfoRealm
import ru.galnelio.domain.entity.syncinfo.SyncInfo

/**
 * The map object sync records of each city, kept in Realm ([SyncInfoRealm], one row per city).
 * [dataProvider] is the app's [RealmProvider].
 */
class SyncInfoRepositoryImpl(val dataProvider: LocalService) : SyncInfoRepository {

    private val realm: RealmProvider
        get() = dataProvider as RealmProvider

    private fun byCity(cityId: String) = { query: RealmQuery<*> -> query.equalTo("cityId", cityId) }

    override fun deleteAllFromRealm(cityId: String): Completable = realm.delete(SyncInfoRealm::class.java, byCity(cityId))

    override fun clearLastSyncInfo() {
        realm.delete(SyncInfoRealm::class.java, null).blockingAwait()
    }

    override fun getSyncInfo(cityId: String): Observable<SyncInfo> =
        realm.observe(SyncInfoRealm::class.java, byCity(cityId))
            .map { rows ->
                val row = rows.firstOrNull() as SyncInfoRealm?
                if (row == null) SyncInfo(cityId) else SyncInfo(row.cityId, row.timestamp, row.errorMessage)
            }
            .toObservable()

    /** Saves the result of the sync of the city [cityId] finished at [timestamp]. */
    fun getSyncInfo(timestamp: Long, errorMessage: String?, cityId: String): Completable =
        RealmProvider.RealmWrite { it.copyToRealmOrUpdate(SyncInfoRealm(cityId, timestamp, errorMessage)) }.toCompletable()

    override fun saveSyncResult(timestamp: Long, errorMessage: String?, entityPath: String?) {
        getSyncInfo(timestamp, errorMessage, entityPath ?: "").blockingAwait()
    }
}
