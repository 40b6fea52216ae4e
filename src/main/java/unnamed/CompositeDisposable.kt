package unnamed

/**
 * RxJava's CompositeDisposable.
 */
typealias CompositeDisposable = io.reactivex.disposables.CompositeDisposable
