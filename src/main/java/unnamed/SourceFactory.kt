package unnamed

import io.reactivex.Observable

/** Makes the token sync's sources from plain values. */
object SourceFactory {
    /** An Observable of the items of [items], in their order (fromIterable). */
    @JvmStatic
    fun fromIterable(items: Iterable<*>): Observable<Any?> = Observable.fromIterable(items as Iterable<Any?>)
}
