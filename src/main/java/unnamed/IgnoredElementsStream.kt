package unnamed

import io.reactivex.Observable

/** Completable that ends when the source ends, its items dropped (Observable.ignoreElements). */
class IgnoredElementsStream(@JvmField val source: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.observable(source).ignoreElements()

    /** The same end, as an observable with no items (Completable.toObservable). */
    fun asEventStream(): Observable<Any?> = toObservable()
}
