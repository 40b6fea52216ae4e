package unnamed

/**
 * RxJava's Completable under a name the code lost (andThen, the empty completable to start a chain).
 */
typealias RxCompletable = io.reactivex.Completable
