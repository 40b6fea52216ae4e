package unnamed

/**
 * Completable that completes when [source] completes, its values dropped (ignoreElements).
 */
class IgnoreElementsTask(@JvmField val source: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.observable(source).ignoreElements()
}
