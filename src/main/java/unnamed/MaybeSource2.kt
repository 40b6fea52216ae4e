package unnamed

/** RxJava's MaybeSource under a name the code lost (see [Completable2]). */
typealias MaybeSource2 = io.reactivex.MaybeSource<*>
