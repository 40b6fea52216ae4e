package unnamed

/**
 * Flowable of the values of [source] mapped by [fn] (map).
 */
class MappedFlowable(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredFlowable() {

    override fun build() = RxInterop.flowable(source).map(RxInterop.function(fn))
}
