package unnamed

/** Maybe of the source's first item, if any (Observable.firstElement). */
class FirstElementStream(@JvmField val source: Any?, @JvmField val kind: Int) : DeferredMaybe() {

    override fun build() = RxInterop.observable(source).firstElement()
}
