package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * The disposable that DeferredSource kind 5 hands its observer before it connects: it holds
 * [PendingStates.NOT_STARTED], then the connection, or DISPOSED once disposed (disposing the
 * connection it held).
 */
class PendingSubscription : AtomicReference<Disposable>(PendingStates.NOT_STARTED), Disposable {

    /** Subscribes [observer] to [target]'s outcome; the returned disposable ends that subscription. */
    fun connect(target: CompletableSource, observer: CompletableObserver): Disposable =
        Completable.wrap(target).subscribe({ observer.onComplete() }, { observer.onError(it) })

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
