package unnamed

/**
 * Completable that runs the action [body] when subscribed to (Completable.fromAction).
 */
class CompletableFromAction(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = RxInterop.completableOfBody(body)
}
