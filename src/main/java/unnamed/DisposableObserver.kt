package unnamed

/**
 * RxJava's DisposableObserver.
 */
typealias DisposableObserver<T> = io.reactivex.observers.DisposableObserver<T>
