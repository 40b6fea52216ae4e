package unnamed

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Lets a value observer ([downstream], e.g. a [ConsumerObserver]) watch a completable (kind 0,
 * toSingle): on completion it gets the value that [valueFunction] gives, an error is passed on.
 */
class AdaptingObserver(
    private val downstream: CallbackObserverBase,
    private val valueFunction: Any?,
    private val kind: Int
) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
        downstream.onSubscribe(d)
    }

    override fun onComplete() {
        val value = try {
            RxInterop.call(valueFunction, UnitValue.INSTANCE)
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            downstream.onError(e)
            return
        }
        if (value == null) {
            downstream.onError(NullPointerException("The value supplied is null"))
        } else {
            downstream.onSuccess(value)
        }
    }

    override fun onError(e: Throwable) {
        downstream.onError(e)
    }
}
