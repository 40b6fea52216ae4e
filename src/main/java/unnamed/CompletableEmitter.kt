package unnamed

/**
 * RxJava's CompletableEmitter.
 */
typealias CompletableEmitter = io.reactivex.CompletableEmitter
