package unnamed

/**
 * Observable of [source] that also passes each value to [onValue] (doOnNext).
 */
class CallbackObservable(@JvmField val source: Any?, @JvmField val onValue: Any?, @JvmField val kind: Int) : DeferredObservable() {

    /** The form with an error callback ([onError]) before the value callback. */
    constructor(source: Any?, onError: Any?, onValue: Any?, kind: Int) : this(source, onValue, kind) {
        this.onError = onError
    }

    private var onError: Any? = null

    override fun build() = RxInterop.observable(source).doOnNext { RxInterop.call(onValue, it) }.doOnError { if (onError != null) RxInterop.call(onError, it) }
}
