package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Provider

/**
 * Writes and reads the Realm objects of the data layer. A write is a [RealmWrite]: nothing happens
 * until [RealmWrite.execute] (or a subscription to it as a completable); then it runs in one
 * transaction. JSON is written with createOrUpdate, so an object with the primary key of a stored
 * one replaces its fields that the JSON has. A query filter is the function that the callers give
 * (RealmIdFilter and the like): it gets the query of the class and returns it narrowed.
 */
open class RealmProvider : LocalService {

    /** The provider of the Realm and the scheduler factory, where the app's data module builds it with them. */
    var realmProvider: Provider<*>? = null

    var schedulerFactory: SchedulerFactory? = null

    constructor()

    /** As the app's data module builds it (ModuleProviderFactory2 5): the Realm's provider itself, not its value. */
    constructor(realmProvider: Provider<*>, schedulerFactory: SchedulerFactory) {
        this.realmProvider = realmProvider
        this.schedulerFactory = schedulerFactory
    }

    /** A pending write: [execute] runs it now; as a completable it runs on subscription. */
    class RealmWrite(private val write: (Realm) -> Unit) {

        fun execute() {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { write(it) }
            } finally {
                realm.close()
            }
        }

        /** The same as [execute]. */
        fun commit() = execute()

        fun toCompletable(): Completable = Completable.fromAction { execute() }
    }

    /** The Realm of the calling thread, as the writes and reads here open it; the caller closes it. */
    fun getRealm(): Realm = Realm.getDefaultInstance()

    fun saveObject(cls: Class<out RealmModel>, json: JSONObject) =
        RealmWrite { it.createOrUpdateObjectFromJson(cls, json) }

    fun saveArray(cls: Class<out RealmModel>, json: JSONArray) =
        RealmWrite { it.createOrUpdateAllFromJson(cls, json) }

    fun insertOrUpdate(cls: Class<out RealmModel>, json: JSONObject) = saveObject(cls, json)

    fun insertOrUpdateAll(cls: Class<out RealmModel>, json: JSONArray) = saveArray(cls, json)

    fun storeObject(cls: Class<out RealmModel>, json: JSONObject) = saveObject(cls, json)

    fun storeArray(cls: Class<out RealmModel>, json: JSONArray) = saveArray(cls, json)

    fun createOrUpdateFromJson(cls: Class<out RealmModel>, json: JSONObject) = saveObject(cls, json)

    fun createOrUpdateAllFromJson(cls: Class<out RealmModel>, json: JSONArray) = saveArray(cls, json)

    /** Writes every object of [json] as a completable (the map's parkings refresh writes their GeoJSON so). */
    fun createOrUpdateFromJson(cls: Class<out RealmModel>, json: JSONArray): Completable = saveArray(cls, json).toCompletable()

    fun saveFromJson(cls: Class<out RealmModel>, json: JSONObject) = saveObject(cls, json)

    fun saveJson(cls: Class<out RealmModel>, json: JSONArray) = saveArray(cls, json)

    fun save(cls: Class<out RealmModel>, json: JSONObject) = saveObject(cls, json)

    /** Deletes the stored objects of [cls] that [filter] keeps (all of them when it is null). */
    fun delete(cls: Class<out RealmModel>, filter: Any?): Completable =
        RealmWrite { realm -> query(realm, cls, filter).findAll().deleteAllFromRealm() }.toCompletable()

    /** [delete] with the filter given as a function of the query. */
    fun deleteWhere(cls: Class<out RealmModel>, filter: (RealmQuery<*>) -> Any?): Completable = delete(cls, filter)

    /** The stored objects of [cls] that [filter] keeps, now and after each commit that changed [cls] (or a class it links to). */
    fun observe(cls: Class<out RealmModel>, filter: Any?): Flowable<List<Any?>> =
        Flowable.create({ emitter ->
            val realm = Realm.getDefaultInstance()
            val emitCurrent = { emitter.onNext(ArrayList<Any?>(query(realm, cls, filter).findAll())) }
            // The results are watched (as RealmQueryCallable's asFlowable): only a commit that changed the class emits.
            val results = query(realm, cls, filter).findAll()
            val listener = RealmChangeListener<RealmResults<RealmModel>> { if (!emitter.isCancelled) emitCurrent() }
            results.addChangeListener(listener)
            // Read before the realm can be closed by a subscriber that disposes meanwhile.
            emitCurrent()
            emitter.setCancellable {
                results.removeChangeListener(listener)
                realm.close()
            }
        }, BackpressureStrategy.LATEST)

    companion object {
        /** The query of [cls] narrowed by [filter] (a function of the query; null keeps all). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun query(realm: Realm, cls: Class<out RealmModel>, filter: Any?): RealmQuery<RealmModel> {
            val query = realm.where(cls as Class<RealmModel>)
            if (filter == null) {
                return query
            }
            // A filter narrows the query in place; some also return it, others return something else.
            val narrowed = RxInterop.call(filter, query)
            return narrowed as? RealmQuery<RealmModel> ?: query
        }
    }
}
