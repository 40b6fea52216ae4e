package unnamed

/**
 * Observable made from [source] with the step [fn]: kind 1 continues each value with the stream that
 * [fn] gives for it (flatMap), kind 2 answers a failure of [source] with the stream that [fn] gives
 * for the error (onErrorResumeNext; with [allowFatal] false, errors that are not Exceptions are
 * passed on), other kinds map the values with [fn].
 */
class ObservableCombiner(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val fn: Any?,
    @JvmField val allowFatal: Boolean,
) : DeferredObservable() {

    override fun build(): io.reactivex.Observable<Any?> {
        val upstream = RxInterop.observable(source)
        return when (kind) {
            1 -> upstream.flatMap { RxInterop.observableOrJust(RxInterop.call(fn, it)) }
            2 -> upstream.onErrorResumeNext(io.reactivex.functions.Function { error: Throwable ->
                if (!allowFatal && error !is Exception) throw error
                RxInterop.observable(RxInterop.call(fn, error))
            })
            else -> upstream.map(RxInterop.function(fn))
        }
    }
}
