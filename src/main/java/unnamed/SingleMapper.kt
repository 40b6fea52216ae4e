package unnamed

/** Single of the source's value mapped by [fn] (Single.map). */
class SingleMapper(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxInterop.single(source).map(RxInterop.function(fn))
}
