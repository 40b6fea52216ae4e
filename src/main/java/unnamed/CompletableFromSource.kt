package unnamed

/**
 * Completable that runs the task body [body] (Completable.create / fromAction).
 */
class CompletableFromSource(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = RxInterop.completableOfBody(body)
}
