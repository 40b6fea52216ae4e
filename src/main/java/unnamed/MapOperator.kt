package unnamed

/**
 * Observable of the values of [source] mapped by [fn] (map), like [MappedObservable]; the carried
 * Java repositories build it under this name.
 */
class MapOperator(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).map(RxInterop.function(fn))
}
