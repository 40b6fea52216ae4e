package unnamed

/**
 * Single created from the action body [body] (Single.create; see [RxCreate]).
 */
class ActionSingle(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredSingle() {

    override fun build() = RxCreate.single(body)
}
