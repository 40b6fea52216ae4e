package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

/**
 * [source] with [onError] told of its error before its observer (kind 1, doOnError); the error is
 * passed on. The push service subscribes its adapting observer through [subscribeActual].
 */
class SingleConsumerOperator(
    private val source: CompletableSource,
    private val onError: Any?,
    private val kind: Int
) : Completable() {

    public override fun subscribeActual(observer: CompletableObserver) {
        Completable.wrap(source)
            .doOnError { error -> RxInterop.call(onError, error) }
            .subscribe(observer)
    }
}
