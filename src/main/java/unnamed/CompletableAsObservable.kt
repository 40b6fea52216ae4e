package unnamed

/** The completion of this [Completable] as an observable with no items, which completes or fails as it does. */
fun Completable.asObservable(): io.reactivex.Observable<Any?> = toObservable()
