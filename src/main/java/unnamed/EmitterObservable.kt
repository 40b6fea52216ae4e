package unnamed

/**
 * Observable created from the source body [body] (Observable.create; see [RxCreate]).
 */
class EmitterObservable(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredObservable() {

    constructor(body: (io.reactivex.ObservableEmitter<Any?>) -> Unit, kind: Int) : this(body as Any?, kind)

    override fun build() = RxCreate.observable(body)
}
