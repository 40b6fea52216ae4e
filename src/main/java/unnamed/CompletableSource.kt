package unnamed

/**
 * RxJava's CompletableSource.
 */
typealias CompletableSource = io.reactivex.CompletableSource
