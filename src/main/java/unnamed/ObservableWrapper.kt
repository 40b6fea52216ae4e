package unnamed

/**
 * Completable: kind 1 runs the task body [body] (Completable.create / fromAction); other kinds complete when the source [body] ends, dropping its values.
 */
class ObservableWrapper(@JvmField val body: Any?, @JvmField val kind: Int) : DeferredCompletable() {

    override fun build() = if (kind == 1) RxInterop.completableOfBody(body) else RxInterop.completable(body)
}
