package unnamed

/**
 * One of the app's two-value functions ([fn]) handed to RxJava under a [kind] (the number the caller
 * picked): a comparer of two values (BiPredicate.test, as distinctUntilChanged asks, kind 5) or a
 * combiner of the latest values (BiFunction.apply, as combineLatest asks, kind 6).
 */
class CombinerAdapter(fn: Any?, kind: Int) : FunctionAdapterBase(kind, fn)
