package unnamed

/**
 * Observable that continues each value of [source] with what [fn] gives for it: the values of a
 * reactive source, or the value itself (flatMap).
 */
class ObservableFlatMapping(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {
    override fun build(): io.reactivex.Observable<Any?> =
        RxInterop.observable(source).flatMap { RxInterop.observableOrJust(RxInterop.call(fn, it)) }
}
