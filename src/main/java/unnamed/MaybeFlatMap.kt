package unnamed

/** Maybe of the source that [fn] gives for the value of [source] (Maybe.flatMap). */
class MaybeFlatMap(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredMaybe() {

    override fun build() = RxInterop.maybe(source).flatMap { value -> RxInterop.maybe(RxInterop.call(fn, value)) }
}
