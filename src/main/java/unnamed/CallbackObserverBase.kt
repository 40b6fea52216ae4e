package unnamed

import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * An observer made of two callbacks, for any kind of RxJava source: [onValue] gets each value (or the
 * single result), [onFailure] the error; completion without a value calls neither. It is also the
 * Disposable of its subscription, so the screens keep it in their disposable bags. The callbacks may
 * be Kotlin lambdas or the app's function adapters.
 */
open class CallbackObserverBase(private val onValue: Any?, private val onFailure: Any?) :
    AtomicReference<Disposable>(), Observer<Any?>, SingleObserver<Any?>, MaybeObserver<Any?>, CompletableObserver,
    Disposable {

    override fun onSubscribe(d: Disposable) {
        DisposableHelper.setOnce(this, d)
    }

    override fun onNext(t: Any) {
        if (isDisposed) return
        try {
            RxInterop.call(onValue, t)
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            get()?.dispose()
            onError(e)
        }
    }

    override fun onSuccess(t: Any) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            RxInterop.call(onValue, t)
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
        }
    }

    override fun onError(e: Throwable) {
        if (get() === DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(e)
            return
        }
        lazySet(DisposableHelper.DISPOSED)
        try {
            if (onFailure == null) RxJavaPlugins.onError(e) else RxInterop.call(onFailure, e)
        } catch (inner: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(inner)
            RxJavaPlugins.onError(io.reactivex.exceptions.CompositeException(e, inner))
        }
    }

    override fun onComplete() {
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
