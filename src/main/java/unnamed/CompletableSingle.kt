package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleObserver
import java.util.concurrent.Callable

/**
 * A single that waits for [source] to complete and then gives the value of [valueSupplier], or
 * [value] when there is no supplier; an error of [source] is passed on. Kind 0 is the only kind.
 */
class CompletableSingle(
    private val source: CompletableSource,
    private val valueSupplier: Callable<*>?,
    private val value: Any?,
    private val kind: Int,
) : Single<Any>() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        Completable.wrap(source)
            .toSingle<Any> { (valueSupplier?.call() ?: value)!! }
            .subscribe(observer)
    }
}
