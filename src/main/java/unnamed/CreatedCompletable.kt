package unnamed

/**
 * Completable that runs the task body [body] (Completable.create / fromAction).
 */
class CreatedCompletable(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    constructor(body: (io.reactivex.CompletableEmitter) -> Unit, kind: Int) : this(body as Any?, kind)

    constructor(body: (io.reactivex.CompletableEmitter) -> Unit) : this(body as Any?, 1)

    override fun build() = RxInterop.completableOfBody(body)
}
