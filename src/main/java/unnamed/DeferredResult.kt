package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.Callable

/**
 * Observable made when it is subscribed to (defer): [supplier] is called then, and the stream that
 * it returns is subscribed, so the work of building the stream (a request, a check of the last sync
 * time) runs on every subscription. [T] is the supplier's result type; [kind] only tells the call
 * sites apart.
 */
class DeferredResult<T>(@JvmField val supplier: Callable<T>, @JvmField val kind: Int) : Observable<Any?>() {

    override fun subscribeActual(observer: Observer<in Any?>) {
        val source = try {
            RxInterop.observable(supplier.call())
        } catch (e: Throwable) {
            Observable.error<Any?>(e)
        }
        source.subscribe(observer)
    }
}
