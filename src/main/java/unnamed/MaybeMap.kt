package unnamed

/** Maybe of the value of [source] mapped by [fn] (Maybe.map). */
class MaybeMap(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredMaybe() {

    override fun build() = RxInterop.maybe(source).map(RxInterop.function(fn))
}
