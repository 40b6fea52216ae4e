package unnamed

/**
 * RxJava's Completable under a name the code lost: the use cases return it and chain it with andThen.
 */
typealias CompletableTask = io.reactivex.Completable
