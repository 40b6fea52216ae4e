package unnamed

/**
 * Observable of the values of the sources that [fn] gives for each value of [source]: kind 0
 * merges them as they come (flatMap), kind 1 keeps the order of the values of [source]
 * (concatMap).
 */
class FlatMapSource(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = if (kind == 1) {
        RxInterop.observable(source).concatMap { RxInterop.observable(RxInterop.call(fn, it)) }
    } else {
        RxInterop.observable(source).flatMap { RxInterop.observable(RxInterop.call(fn, it)) }
    }
}
