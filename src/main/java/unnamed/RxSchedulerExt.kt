package unnamed

import io.reactivex.Completable
import io.reactivex.Scheduler

/** Where the stores' producers get their results: on the scheduler they pass (the main thread). */
object RxSchedulerExt {

    @JvmStatic
    fun <T> observeOnMainScheduler(source: io.reactivex.Observable<T>, scheduler: Scheduler): io.reactivex.Observable<T> =
        source.observeOn(scheduler)

    @JvmStatic
    fun observeCompletableOnMainScheduler(source: Completable, scheduler: Scheduler): Completable =
        source.observeOn(scheduler)
}
