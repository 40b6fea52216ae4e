package unnamed

/** The observable that ends at once with no items, shared (Observable.empty). */
object EmptyObservable {
    @JvmField
    val INSTANCE: io.reactivex.Observable<Any?> = io.reactivex.Observable.empty()
}
