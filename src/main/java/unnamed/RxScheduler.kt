package unnamed

/** RxJava's Scheduler under another name (observeOn/subscribeOn arguments). */
typealias RxScheduler = io.reactivex.Scheduler
