package unnamed

/** Completable that ends when the source ends, its items dropped (Observable.ignoreElements). */
class IgnoreElementsStream(@JvmField val source: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.observable(source).ignoreElements()
}
