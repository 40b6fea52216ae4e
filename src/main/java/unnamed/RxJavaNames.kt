package unnamed

/**
 * RxJava 2's Completable under another name: the carried Rx code casts a CompletableSource to it
 * and subscribes an observer (ErrorResumeObserver), and a mapper passes one through as it is.
 */
typealias ke0 = io.reactivex.Completable
