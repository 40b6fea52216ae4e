package unnamed

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Scheduler helpers: the main-thread scheduler and observeOn/subscribeOn shortcuts (see
 * [SchedulerHelperBase]), and [withMainThread] for a source of any of RxJava's kinds.
 */
object RxThreading : SchedulerHelperBase() {

    /**
     * [source] delivering on the main thread, of the same kind as it came; [name] is what a missing
     * main scheduler is reported under.
     */
    fun withMainThread(name: String, source: Any?): Any {
        val main = mainThread() ?: throw NullPointerException(name)
        return when (source) {
            is Observable<*> -> source.observeOn(main)
            is Single<*> -> source.observeOn(main)
            is Maybe<*> -> source.observeOn(main)
            is Flowable<*> -> source.observeOn(main)
            is Completable -> source.observeOn(main)
            else -> StoreEffects.toObservable(source).observeOn(main)
        }
    }
}
