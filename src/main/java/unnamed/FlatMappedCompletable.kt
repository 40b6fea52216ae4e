package unnamed

/**
 * Completable that runs, for each value of [source], the completable that [fn] gives for it
 * (flatMapCompletable).
 */
class FlatMappedCompletable @JvmOverloads constructor(
    @JvmField val source: Any?,
    @JvmField val fn: Any?,
    @JvmField val kind: Int = 0
) : DeferredCompletable() {

    override fun build() = RxInterop.chainCompletable(source, fn)
}
