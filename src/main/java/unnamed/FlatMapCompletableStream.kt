package unnamed

/** Completable that runs the completable [fn] gives for each item of the source (Observable.flatMapCompletable). */
class FlatMapCompletableStream(@JvmField val source: Any?, @JvmField val fn: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.observable(source).flatMapCompletable { RxInterop.completable(RxInterop.call(fn, it)) }
}
