package unnamed

/**
 * RxJava's Completable under another name (andThen, the empty completable to start a chain).
 */
typealias RxCompletable = io.reactivex.Completable
