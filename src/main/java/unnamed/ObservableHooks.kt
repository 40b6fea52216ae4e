package unnamed

/**
 * Observable of [source] that calls [onSubscribe] with the subscription's Disposable when subscribed to and [onDispose] when disposed.
 */
class ObservableHooks(@JvmField val source: Any?, @JvmField val onDispose: Any?, @JvmField val onSubscribe: Any?) : DeferredObservable() {

    override fun build() = RxInterop.observable(source)
        .doOnSubscribe { RxInterop.call(onSubscribe, it) }
        .doOnDispose { RxInterop.call0(onDispose) }
}
