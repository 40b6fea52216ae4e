package unnamed

/** Completable that completes when [source] does, ignoring its values (ignoreElements). */
class StreamCompletion(@JvmField val source: Any?) : DeferredCompletable() {

    override fun build() = RxInterop.completable(source)
}
