package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * A Single made from [source] by one step that [function] supplies, the number picks which:
 * 0 flatMap (the function gives the next Single), 1 doOnSuccess (the function sees the value),
 * 2 onErrorResumeNext (the function turns the error into a Single).
 */
class TransformedTask(
    val source: Any?,
    val function: TaskFunction,
    val kind: Int
) : Single<Any?>() {

    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        val single = RxInterop.single(source)
        val step: Single<Any?> = when (kind) {
            0 -> single.flatMap { RxInterop.single(function.apply(it)) }
            1 -> single.doOnSuccess { function.accept(it) }
            else -> single.onErrorResumeNext { error: Throwable -> RxInterop.single(function.apply(error)) }
        }
        step.subscribe(observer)
    }
}
