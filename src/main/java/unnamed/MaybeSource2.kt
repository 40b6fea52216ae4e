package unnamed

/** RxJava's MaybeSource under another name (see [Completable2]). */
typealias MaybeSource2 = io.reactivex.MaybeSource<*>
