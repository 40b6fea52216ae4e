package unnamed

/**
 * A test of two untyped values (RxJava's BiPredicate shape over nullable values), as the app's
 * function adapters implement it.
 */
interface PairPredicate {
    fun test(first: Any?, second: Any?): Boolean
}
