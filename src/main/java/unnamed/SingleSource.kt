package unnamed

/**
 * RxJava's SingleSource.
 */
typealias SingleSource<T> = io.reactivex.SingleSource<T>
