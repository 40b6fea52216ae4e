package unnamed

/**
 * Completable that runs, for each value of [source], the completable that [fn] gives for it (flatMapCompletable).
 */
class ObservableOp(@JvmField val source: Any?, @JvmField val fn: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.chainCompletable(source, fn)
}
