package unnamed

import io.reactivex.functions.Predicate

/**
 * Observable of the values of [source] that [fn] lets through (filter): the callers keep the
 * optional results that are present (ParkingResultMapper2's isPresent, in a Function1Adapter's
 * test) before they unwrap them.
 */
class Observable4(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    @Suppress("UNCHECKED_CAST")
    override fun build() = RxInterop.observable(source).filter(fn as Predicate<Any?>)
}
