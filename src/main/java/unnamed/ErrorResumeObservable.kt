package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * The values of [source]; when it fails, the values of the source that [fallback] gives for the
 * error (onErrorResumeNext). [kind] and [allowFatal] only tell the call sites apart.
 */
class ErrorResumeObservable(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val fallback: Any?,
    @JvmField val allowFatal: Boolean
) : Observable<Any?>() {

    override fun subscribeActual(observer: Observer<in Any?>) {
        RxInterop.observable(source)
            .onErrorResumeNext(Function<Throwable, Observable<Any?>> { error ->
                RxInterop.observable(RxInterop.call(fallback, error))
            })
            .subscribe(observer)
    }

    /** Only the first value, then completes. */
    fun takeFirst(): TakeObservable = TakeObservable(this, 1)
}
