package unnamed

/**
 * RxJava's CompletableOnSubscribe.
 */
typealias CompletableOnSubscribe = io.reactivex.CompletableOnSubscribe
