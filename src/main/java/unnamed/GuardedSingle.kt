package unnamed

/**
 * Single of the value of the source that [fn] gives for the value of [source] (flatMap).
 */
class GuardedSingle(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxInterop.single(source).flatMap { RxInterop.single(RxInterop.call(fn, it)) }
}
