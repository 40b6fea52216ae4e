package unnamed

/**
 * Observable of [source] subscribed only once [other] emits or completes (delaySubscription).
 */
class DelayedSubscription(@JvmField val source: Any?, @JvmField val other: Any?, @JvmField val kind: Int) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).delaySubscription(RxInterop.observable(other))
}
