package unnamed

/**
 * Completable that runs the action body [body] (Completable.create / fromAction).
 */
class ActionCompletable(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = RxInterop.completableOfBody(body)
}
