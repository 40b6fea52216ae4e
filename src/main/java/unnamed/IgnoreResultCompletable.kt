package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Completes when [source] ends, whatever values it gave (ignoreElements); fails with its error.
 */
class IgnoreResultCompletable(@JvmField val source: Any?) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        RxInterop.observable(source).ignoreElements().subscribe(observer)
    }

    /** The value of [next], once this has completed. */
    @Suppress("UNCHECKED_CAST")
    fun andThenSingle(next: SingleSource<*>): Single<Any?> = andThen(next as SingleSource<Any?>)
}
