package unnamed

/** Maybe of the value of [source] when [fn] passes it (Maybe.filter). */
class MaybeFilter(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredMaybe() {

    override fun build() = RxInterop.maybe(source).filter(RxInterop.predicate(fn))
}
