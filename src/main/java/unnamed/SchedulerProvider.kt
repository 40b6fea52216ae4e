package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Gives the scheduler that background work runs on; [SchedulerProvider.scheduler] is the default
 * one, RxJava's io scheduler.
 */
interface SchedulerProvider {
    fun scheduler(): Scheduler

    companion object : SchedulerProvider {
        override fun scheduler(): Scheduler = Schedulers.io()
    }
}
