package unnamed

/**
 * Observable created from the source body [body] (Observable.create; see [RxCreate]), as
 * [EmitterObservable]; the settings streams are built with it.
 */
class CallableObservable(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxCreate.observable(body)
}
