package unnamed

/**
 * Single of the result of the request [source].
 */
class RequestSingle(@JvmField val source: Any?) : DeferredSingle() {

    override fun build() = RxInterop.single(source)
}
