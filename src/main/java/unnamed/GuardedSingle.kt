package unnamed

/**
 * Single of the value of the source that [fn] gives for the value of [source] (flatMap); a result
 * of [fn] that is a plain value, not a reactive source (the reservation cancel's list step), is
 * the value itself.
 */
class GuardedSingle(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxInterop.single(source).flatMap {
        val result = RxInterop.call(fn, it)
        if (result is io.reactivex.SingleSource<*> || result is io.reactivex.MaybeSource<*> ||
            result is io.reactivex.ObservableSource<*> || result is org.reactivestreams.Publisher<*>) {
            RxInterop.single(result)
        } else {
            io.reactivex.Single.just<Any?>(result!!)
        }
    }
}
