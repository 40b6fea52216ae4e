package unnamed

/**
 * Observable of the values of the streams that [fn] gives for each value of [source] (flatMap); a
 * result of [fn] that is no reactive source is emitted as it is.
 */
class FlatMappedStream(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).flatMap { value ->
        RxInterop.observableOrJust(RxInterop.call(fn, value))
    }
}
