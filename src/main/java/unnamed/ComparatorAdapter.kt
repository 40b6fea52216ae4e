package unnamed

/**
 * Orders items by the key that [selector] gives for each (nulls first), as compareBy does. Kinds 0
 * and 8 order search results by their distance from the user, kinds 1 and 9 by the order used
 * when the user's location is unknown; the kind only tells the callers apart.
 */
class ComparatorAdapter(private val selector: Any, private val kind: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        val key = selector as (Any?) -> Any?
        return compareValues(key(a) as Comparable<Any>?, key(b) as Comparable<Any>?)
    }
}
