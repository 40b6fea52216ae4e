package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler

/**
 * [source] subscribed on [scheduler] (kind 1, the map screen's camera moves on the main thread).
 */
class SubscribedObservable(
    private val source: ObservableSource<*>,
    private val scheduler: Scheduler,
    private val kind: Int
) : DeferredObservable() {

    @Suppress("UNCHECKED_CAST")
    override fun build(): Observable<Any?> =
        Observable.wrap(source as ObservableSource<Any?>).subscribeOn(scheduler)
}
