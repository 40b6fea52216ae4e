package unnamed

/**
 * Single of the value of [source]; when it fails, [fallback] answers the error with a value or with
 * a Single to continue with (onErrorResumeNext).
 */
class ResumingSingle(@JvmField val source: Any?, @JvmField val fallback: Any?, @JvmField val kind: Int) : DeferredSingle() {
    override fun build(): io.reactivex.Single<Any?> = RxInterop.single(source).onErrorResumeNext { error: Throwable ->
        RxInterop.observableOrJust(RxInterop.call(fallback, error)).firstOrError()
    }
}
