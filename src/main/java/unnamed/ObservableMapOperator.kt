package unnamed

/**
 * Observable of the values of [source] mapped by [fn] (map); the id and the flag are those the
 * store passes when it builds an action source's stream.
 */
class ObservableMapOperator(
    @JvmField val id: Int,
    @JvmField val source: Any?,
    @JvmField val fn: Any?,
    @JvmField val delayErrors: Boolean,
) : DeferredObservable() {
    override fun build() = RxInterop.observable(source).map(RxInterop.function(fn))
}
