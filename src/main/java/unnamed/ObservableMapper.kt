package unnamed

/**
 * Observable of the values of [source] mapped by [fn]; kind 2 instead answers an error of [source] with the value [fn] gives for it.
 */
class ObservableMapper(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = if (kind == 2) {
            // Kind 2 answers an error of the source with the value that fn gives for it.
            RxInterop.observable(source).onErrorReturn(RxInterop.function(fn))
        } else {
            RxInterop.observable(source).map(RxInterop.function(fn))
        }
}
