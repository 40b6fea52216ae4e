package unnamed

import io.reactivex.Scheduler

/**
 * Completable that runs the task [body] when subscribed to (Completable.fromCallable /
 * fromAction); [runOn] makes it run on a given scheduler.
 */
class CallableTask(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = RxInterop.completableOfBody(body)

    /** This task, run on [scheduler]. */
    fun runOn(scheduler: Scheduler): Completable = subscribeOn(scheduler)
}
