package unnamed

/**
 * Single made from [source] with [fn]: kind 1 maps the value, kind 0 continues with the Single that [fn] gives for it (flatMap), and an [RxErrorAdapter] answers a failure instead.
 */
class SingleTransform(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = when {
        // An error adapter answers a failure of the source.
        fn is RxErrorAdapter -> RxInterop.single(source).onErrorResumeNext { RxInterop.single(RxInterop.call(fn, it)) }
        kind == 1 -> RxInterop.single(source).map(RxInterop.function(fn))
        else -> RxInterop.single(source).flatMap { RxInterop.single(RxInterop.call(fn, it)) }
    }
}
