package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * [source] with hooks (kind 0): each item is first handed to [onEach] ([RxDefaults.EMPTY] when
 * nothing is to be done with it), and [onTerminate] runs when the stream completes or fails.
 */
class HookedEventStream(
    private val source: ObservableSource<*>,
    private val onEach: (Any?) -> Unit,
    private val onTerminate: () -> Unit,
    private val kind: Int
) : DeferredObservable() {

    @Suppress("UNCHECKED_CAST")
    override fun build(): Observable<Any?> =
        Observable.wrap(source as ObservableSource<Any?>)
            .doOnNext { onEach(it) }
            .doOnTerminate { onTerminate() }
}
