package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The items of [source] that [predicate] lets through (kind 0); each item is first handed to
 * [onEach] ([RxDefaults.EMPTY] when nothing is to be done with it).
 */
class ConsumingSingle(
    private val source: ObservableSource<*>,
    private val onEach: (Any?) -> Unit,
    private val predicate: (Any?) -> Boolean,
    private val kind: Int
) : DeferredObservable() {

    @Suppress("UNCHECKED_CAST")
    override fun build(): Observable<Any?> =
        Observable.wrap(source as ObservableSource<Any?>)
            .doOnNext { onEach(it) }
            .filter { predicate(it) }
}
