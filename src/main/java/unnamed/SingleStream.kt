package unnamed

/**
 * RxJava's Single under a name the code lost: callers use just/zip/create and Single operators, and pass it to Completable.andThen.
 */
typealias SingleStream<T> = io.reactivex.Single<T>
