package unnamed

/**
 * Observable of [source] that, on an error, goes on with what [handler] gives for the error
 * (onErrorResumeNext); a result that is no reactive source is emitted as the one value.
 */
class ErrorHandledStream(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val handler: Any?,
    @JvmField val delayError: Boolean
) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).onErrorResumeNext { error: Throwable ->
        RxInterop.observableOrJust(RxInterop.call(handler, error))
    }
}
