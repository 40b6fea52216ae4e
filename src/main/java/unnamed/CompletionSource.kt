package unnamed

/** RxJava's completable source, as the steps that hand back a [Completion] declare it. */
typealias CompletionSource = io.reactivex.CompletableSource
