package unnamed

/** A test on a value, for RxJava filters. */
interface ValuePredicate : io.reactivex.functions.Predicate<Any?>
