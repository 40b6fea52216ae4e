package unnamed

/**
 * Observable of the values of [source] that [predicate] accepts (filter).
 */
class ObservableFilter(@JvmField val source: Any?, @JvmField val predicate: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).filter(RxInterop.predicate(predicate))
}
