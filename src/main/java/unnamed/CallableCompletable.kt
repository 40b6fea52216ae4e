package unnamed

/** Completable that runs the callable [body] when subscribed to (Completable.fromCallable). */
class CallableCompletable(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = RxInterop.completableOfBody(body)
}
