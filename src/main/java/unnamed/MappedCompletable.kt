package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver

/**
 * Runs, for the value of [source], the completable that [mapper] makes of it (flatMapCompletable).
 */
class MappedCompletable<T>(
    @JvmField val source: Any?,
    @JvmField val mapper: (T) -> Any?
) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        RxInterop.observable(source)
            .flatMapCompletable { value ->
                @Suppress("UNCHECKED_CAST")
                RxInterop.completable(mapper(value as T))
            }
            .subscribe(observer)
    }
}
