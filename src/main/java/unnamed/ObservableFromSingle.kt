package unnamed

/** Observable of the value of [source], a Single (Single.toObservable). */
class ObservableFromSingle(@JvmField val source: Any?) : DeferredObservable() {

    override fun build() = RxInterop.observable(source)
}
