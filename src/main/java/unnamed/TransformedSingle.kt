package unnamed

/**
 * Single of the value of [source] transformed by [fn] (map); kind 1 with a scheduler as [fn]
 * subscribes to [source] on that scheduler (subscribeOn).
 */
class TransformedSingle(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = if (kind == 1 && fn is io.reactivex.Scheduler) {
            RxInterop.single(source).subscribeOn(fn)
        } else {
            RxInterop.single(source).map(RxInterop.function(fn))
        }
}
