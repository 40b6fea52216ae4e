package unnamed

/** RxJava's Scheduler, under the name that the sign-in effects take their "UiScheduler" by. */
typealias TaskScheduler = io.reactivex.Scheduler
