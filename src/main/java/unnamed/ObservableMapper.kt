package unnamed

/**
 * Observable of the values of [source] mapped by [fn]; kind 2 instead answers an error of [source] with the value [fn] gives for it;
 * kind 0 emits each element of the list that [fn] gives for a value (flatMapIterable).
 */
class ObservableMapper(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = if (kind == 2) {
            // Kind 2 answers an error of the source with the value that fn gives for it.
            RxInterop.observable(source).onErrorReturn(RxInterop.function(fn))
        } else if (kind == 0) {
            RxInterop.observable(source).flatMapIterable { RxInterop.function(fn).apply(it) as Iterable<Any?> }
        } else {
            RxInterop.observable(source).map(RxInterop.function(fn))
        }
}
