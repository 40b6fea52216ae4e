package unnamed

/** RxJava's completable source, as the steps that hand back a [Completable] declare it. */
typealias CompletionSource = io.reactivex.CompletableSource
