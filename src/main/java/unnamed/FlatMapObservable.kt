package unnamed

/**
 * Observable of the streams that [fn] gives for each item of the source, merged (Observable.flatMap);
 * with [delayErrors], an error waits until the other streams end.
 */
class FlatMapObservable(
    @JvmField val source: Any?,
    @JvmField val fn: Any?,
    @JvmField val kind: Int,
    @JvmField val delayErrors: Boolean = false,
) : DeferredObservable() {

    /** The same, with the kind given first. */
    constructor(kind: Int, source: Any?, fn: Any?, delayErrors: Boolean) : this(source, fn, kind, delayErrors)

    override fun build() = RxInterop.observable(source)
        .flatMap<Any?>({ RxInterop.observable(RxInterop.call(fn, it)) }, delayErrors)
}
