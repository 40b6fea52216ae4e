package unnamed

/** RxJava's MaybeSource under a name the code lost (see [CompletableSource]). */
typealias MaybeSource2 = io.reactivex.MaybeSource<*>
