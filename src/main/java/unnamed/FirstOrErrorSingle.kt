package unnamed

/**
 * Single of the first value of [source]; fails if [source] ends without one (firstOrError).
 */
class FirstOrErrorSingle(@JvmField val source: Any?) : DeferredSingle() {

    override fun build() = RxInterop.observable(source).firstOrError()
}
