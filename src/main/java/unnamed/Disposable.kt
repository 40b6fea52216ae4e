package unnamed

/**
 * RxJava's Disposable.
 */
typealias Disposable = io.reactivex.disposables.Disposable
