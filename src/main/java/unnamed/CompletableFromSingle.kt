package unnamed

/**
 * Completable that runs the completable that [fn] gives for the value of [source] (flatMapCompletable).
 */
class CompletableFromSingle(@JvmField val source: Any?, @JvmField val fn: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.chainCompletable(source, fn)
}
