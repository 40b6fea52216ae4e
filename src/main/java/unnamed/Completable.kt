package unnamed

/**
 * RxJava's Completable under a name the code lost (complete(), create(), concat(), andThen...).
 */
typealias Completable = io.reactivex.Completable
