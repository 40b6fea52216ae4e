package unnamed

/**
 * Single of the value that [body] returns when subscribed to (fromCallable), or created from it when it is an emitter body.
 */
class CallableSingle(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxInterop.singleOfBody(body)
}
