package unnamed

import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Observable that fails, when subscribed to, with the error that the callable [body] gives
 * (Observable.error with an error supplier).
 */
class SupplierSource(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build(): Observable<Any?> = Observable.error(Callable { RxInterop.call0(body) as Throwable })
}
