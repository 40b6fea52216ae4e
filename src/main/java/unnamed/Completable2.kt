package unnamed

/** RxJava's CompletableSource under a name the code lost. */
typealias Completable2 = io.reactivex.CompletableSource
