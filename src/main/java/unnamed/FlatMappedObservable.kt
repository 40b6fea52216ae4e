package unnamed

/**
 * Observable of the values of the sources that [fn] gives for each value of [source] (flatMap).
 */
class FlatMappedObservable(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).flatMap { RxInterop.observable(RxInterop.call(fn, it)) }
}
