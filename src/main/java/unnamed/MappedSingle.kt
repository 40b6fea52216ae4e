package unnamed

/**
 * Single of the value of [source] mapped by [fn] (map).
 */
class MappedSingle(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    constructor(source: Any?, fn: (Nothing) -> Any?) : this(source, fn as Any?, 1)

    override fun build() = RxInterop.single(source).map(RxInterop.function(fn))
}
