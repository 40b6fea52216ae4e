package unnamed

/** RxJava's Scheduler under a name the code lost (observeOn/subscribeOn arguments). */
typealias RxScheduler = io.reactivex.Scheduler
