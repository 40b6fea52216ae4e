package unnamed

/**
 * RxJava's Completable under another name (complete(), create(), concat(), andThen...).
 */
typealias Completable = io.reactivex.Completable
