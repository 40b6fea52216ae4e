package unnamed

import io.reactivex.Observable

/** Observable of the one value that the callable [body] gives when subscribed to (Observable.fromCallable). */
class CallableStream(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build(): Observable<Any?> = Observable.fromCallable { RxInterop.call0(body) ?: Unit }
}
