package unnamed

/**
 * Completable that ends when [source] ends, dropping its values (ignoreElements).
 */
class IgnoreElementsCompletable(@JvmField val source: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.completable(source)
}
