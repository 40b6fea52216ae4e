package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * A single [source] whose value [mapper] turns into the next step: [mode] 4 continues with the
 * completable that the mapper answers. [runOn] and [deliverOn] choose the schedulers of the work
 * and of the callbacks; [start] subscribes [observer].
 */
class SourceOperation(source: Single<*>, mapper: Mapper2<Any?, Any?>, mode: Int) {

    private var operation: Completable = source.flatMapCompletable { mapper.apply(it) as CompletableSource }

    fun runOn(scheduler: Scheduler): SourceOperation = apply { operation = operation.subscribeOn(scheduler) }

    fun deliverOn(scheduler: Scheduler): SourceOperation = apply { operation = operation.observeOn(scheduler) }

    fun start(observer: CallbackObserver) {
        operation.subscribe(observer)
    }
}
