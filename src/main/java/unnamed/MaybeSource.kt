package unnamed

/**
 * RxJava's MaybeSource.
 */
typealias MaybeSource<T> = io.reactivex.MaybeSource<T>
