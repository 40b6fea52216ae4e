package unnamed

/** Single of the single that [fn] gives for the source's value (Single.flatMap). */
class FlatMapSingle(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxInterop.single(source).flatMap<Any?> { RxInterop.single(RxInterop.call(fn, it)) }
}
