package unnamed

/** Observable of the value of [source], a Single (Single.toObservable); as a MaybeSource, its first value. */
class ObservableFromSingle(@JvmField val source: Any?) : DeferredObservable(), io.reactivex.MaybeSource<Any?> {

    override fun build() = RxInterop.observable(source)

    override fun subscribe(observer: io.reactivex.MaybeObserver<in Any?>) = build().firstElement().subscribe(observer)
}
