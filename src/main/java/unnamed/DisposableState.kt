package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/**
 * The disposed marker of an atomically held Disposable, and the setting of the held Disposable
 * (RxJava's DisposableHelper): a Disposable set after disposal is disposed at once.
 */
object DisposableState {
    @JvmField
    val DISPOSED: Disposable = DisposableHelper.DISPOSED

    @JvmStatic
    fun setDisposable(holder: AtomicReference<Disposable>, disposable: Disposable?): Boolean =
        DisposableHelper.set(holder, disposable)
}
