package unnamed

import io.reactivex.functions.BiPredicate

/**
 * Observable of the source's items less those whose key (what [keySelector] gives) [comparer] finds
 * the same as the previous item's (Observable.distinctUntilChanged).
 */
class DistinctStream(
    @JvmField val source: Any?,
    @JvmField val keySelector: Any?,
    @JvmField val comparer: Any?,
    @JvmField val kind: Int,
) : DeferredObservable() {

    override fun build() = RxInterop.observable(source).distinctUntilChanged(
        BiPredicate<Any?, Any?> { previous, current ->
            RxInterop.call2(comparer, RxInterop.call(keySelector, previous), RxInterop.call(keySelector, current)) == true
        }
    )
}
