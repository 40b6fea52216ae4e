package unnamed

import io.realm.ProxyState
import io.realm.internal.RealmObjectProxy

/**
 * The helpers of StoreHelpers.kt that the entities, mappers, screens and Realm proxies call as
 * `StoreHelpers.x(...)`: string joins (a null part reads "null", as StringBuilder.append gives),
 * a linear blend, and the row key and table name of a managed Realm object. The top-level
 * functions of StoreHelpers.kt stay reachable by their own names.
 */
object StoreHelpers : SchedulerHelperBase() {

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    /** [first] followed by [second]. */
    @JvmStatic
    fun concatTwo(first: String?, second: String?): String = StringBuilder().append(first).append(second).toString()

    /** [first], [second] and [closingStr] joined. */
    @JvmStatic
    fun concatThree(first: String?, second: String?, closingStr: String?): String = first + second + closingStr

    /** [start], [middle] and [end] joined. */
    @JvmStatic
    fun concat3(start: String?, middle: String?, end: String?): String =
        StringBuilder().append(start).append(middle).append(end).toString()

    /** (start - stop) * fraction + offset. */
    @JvmStatic
    fun lerpWithOffset(start: Float, stop: Float, fraction: Float, offset: Float): Float = (start - stop) * fraction + offset

    /** The key of the row of the managed object [realmObject]. */
    @JvmStatic
    fun getObjectKey2(realmObject: RealmObjectProxy): Long = realmObject.`realmGet$proxyState`().`getRow$realm`().objectKey

    /** The name of the table of the object that [proxyState] manages. */
    @JvmStatic
    fun getTableName(proxyState: ProxyState<*>): String = proxyState.`getRow$realm`().table.name

    /** Delivery of [source] moved to the main thread (the lambdas' name for it on a single-valued chain). */
    @JvmStatic
    fun <T> observeOnMainSingle(name: String, source: io.reactivex.Single<T>): io.reactivex.Single<T> = observeOnMain(name, source)

    /** Delivery of [source] moved to the main thread. */
    @JvmStatic
    fun <T> observeOnMainSingle(name: String, source: io.reactivex.Observable<T>): io.reactivex.Observable<T> = observeOnMain(name, source)
}
