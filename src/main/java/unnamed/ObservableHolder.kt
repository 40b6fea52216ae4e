package unnamed

/** Observable of the values of [source], whatever kind of reactive source it is. */
class ObservableHolder(@JvmField val source: Any?) : DeferredObservable() {
    override fun build() = RxInterop.observable(source)

    /** This stream itself, as the callers ask for it. */
    fun toObservable(): io.reactivex.Observable<Any?> = this
}
