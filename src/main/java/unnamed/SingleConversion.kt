package unnamed

/**
 * Single made from [source] with a fallback value: kind 0 waits for the completable [source] and
 * then gives the value that [supplier] makes (or [value] when there is no supplier); kind 1 gives the
 * value of [source], or, when it fails, the value that [supplier] makes for the error (or [value]).
 */
class SingleConversion(
    @JvmField val source: Any?,
    @JvmField val supplier: Any?,
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : DeferredSingle() {
    override fun build(): io.reactivex.Single<Any?> = if (kind == 0) {
        RxInterop.completable(source).toSingle { (if (supplier != null) RxInterop.call0(supplier) else value)!! }
    } else {
        RxInterop.single(source).onErrorReturn { (if (supplier != null) RxInterop.call(supplier, it) else value)!! }
    }
}
