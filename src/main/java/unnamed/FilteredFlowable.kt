package unnamed

/**
 * Flowable of the values of [source] that [predicate] accepts (filter).
 */
class FilteredFlowable(@JvmField val source: Any?, @JvmField val predicate: Any?, @JvmField val kind: Int) : DeferredFlowable() {

    override fun build() = RxInterop.flowable(source).filter(RxInterop.predicate(predicate))
}
