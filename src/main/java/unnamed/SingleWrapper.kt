package unnamed

/** Single of the (first) value of [source], whatever kind of reactive source it is. */
class SingleWrapper(@JvmField val source: Any?) : DeferredSingle() {
    override fun build() = RxInterop.single(source)
}
