package unnamed

import io.reactivex.Completable

/**
 * Completable of [body]: for a collection of completables, all of them run at once and it
 * completes when every one has (Completable.merge); any other body runs as a task
 * (Completable.fromCallable / fromAction).
 */
class SourceCompletion(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build(): Completable = if (body is Iterable<*>) {
        Completable.merge(body.map { RxInterop.completable(it) })
    } else {
        RxInterop.completableOfBody(body)
    }
}
