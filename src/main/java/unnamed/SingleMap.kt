package unnamed

/**
 * Single of the value of [source] mapped by [fn] (map).
 */
class SingleMap(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxInterop.single(source).map(RxInterop.function(fn))
}
