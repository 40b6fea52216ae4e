package unnamed

/**
 * Observable of [source] that passes each value to [onValue] (doOnNext) and an error to [onError]
 * (doOnError) before it goes on downstream.
 */
class SideEffectObservable(
    @JvmField val source: Any?,
    @JvmField val onValue: Any?,
    @JvmField val onError: Any?,
    @JvmField val kind: Int
) : DeferredObservable() {

    override fun build() = RxInterop.observable(source)
        .doOnNext { RxInterop.call(onValue, it) }
        .doOnError { RxInterop.call(onError, it) }
}
