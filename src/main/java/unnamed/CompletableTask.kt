package unnamed

/**
 * RxJava's Completable under another name: the use cases return it and chain it with andThen.
 */
typealias CompletableTask = io.reactivex.Completable
