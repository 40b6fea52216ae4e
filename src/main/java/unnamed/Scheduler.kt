package unnamed

/**
 * RxJava's Scheduler, passed to observeOn/subscribeOn.
 */
typealias Scheduler = io.reactivex.Scheduler
