package unnamed

/**
 * Observable of what the subject [source] is sent, hiding the subject itself from the subscribers.
 */
class SubjectDecorator(@JvmField val source: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).hide()
}
