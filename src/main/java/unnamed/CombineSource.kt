package unnamed

/**
 * Observable of the values of [source] less each one that [comparer] (a two-value predicate) finds
 * the same as the one just before it, both compared by the key that [keySelector] gives
 * (distinctUntilChanged with a key and a comparer); [kind] 0 is the one the callers use.
 */
class CombineSource(
    @JvmField val source: Any?,
    @JvmField val keySelector: Any?,
    @JvmField val comparer: Any?,
    @JvmField val kind: Int
) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).distinctUntilChanged { previous: Any?, current: Any? ->
        RxInterop.call2(comparer, RxInterop.call(keySelector, previous), RxInterop.call(keySelector, current)) == true
    }
}
