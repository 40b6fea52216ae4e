package unnamed

/**
 * Observable of the one value that [body] returns when subscribed to (fromCallable).
 */
class ObservableFromCallable(@JvmField val body: Any?) : DeferredObservable() {

    override fun build() = io.reactivex.Observable.fromCallable { RxInterop.call0(body)!! }
}
