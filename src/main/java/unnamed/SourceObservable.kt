package unnamed

/**
 * Observable created from the source body [body] (Observable.create; see [RxCreate]), such as a
 * preference flag source that emits the stored value and then each change.
 */
class SourceObservable(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxCreate.observable(body)
}
