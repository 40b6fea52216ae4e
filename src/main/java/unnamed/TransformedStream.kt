package unnamed

/**
 * The values of [source] passed through [fn]: kind 0 keeps those that [fn] accepts (filter), kind 1
 * maps them (map), as [FilteredObservable] and [MappedObservable] do.
 */
class TransformedStream(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = when (kind) {
        0 -> RxInterop.observable(source).filter(RxInterop.predicate(fn))
        else -> RxInterop.observable(source).map(RxInterop.function(fn))
    }
}
