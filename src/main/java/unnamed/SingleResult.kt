package unnamed

/**
 * RxJava's Single under another name: callers use just/zip/create and Single operators, and pass it to Completable.andThen.
 */
typealias SingleResult<T> = io.reactivex.Single<T>
