package unnamed

/**
 * Completable that runs the completable that [fn] gives for each value of [source] (flatMapCompletable).
 */
class ChainedCompletable(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = RxInterop.chainCompletable(source, fn)
}
