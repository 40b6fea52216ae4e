package unnamed

/** RxJava's CompletableSource under another name. */
typealias Completable2 = io.reactivex.CompletableSource
