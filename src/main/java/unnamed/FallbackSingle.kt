package unnamed

/**
 * Single with a fallback value: with [kind] 0 the source is a completable, and the single gives
 * what [fallback] supplies once it completes (Completable.toSingle); with any other kind the source
 * is a single, and an error of it becomes what [fallback] gives for the error (Single.onErrorReturn).
 */
class FallbackSingle(
    @JvmField val source: Any?,
    @JvmField val fallback: Any?,
    @JvmField val unused: Any?,
    @JvmField val kind: Int,
) : DeferredSingle() {

    override fun build() = if (kind == 0) {
        RxInterop.completable(source).toSingle { RxInterop.call0(fallback) }
    } else {
        RxInterop.single(source).onErrorReturn { RxInterop.call(fallback, it) }
    }
}
