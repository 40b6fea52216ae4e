package unnamed

/** Observable of the values of [source] mapped by [fn] (map). */
class OperatorObservable(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {
    override fun build() = RxInterop.observable(source).map(RxInterop.function(fn))
}
