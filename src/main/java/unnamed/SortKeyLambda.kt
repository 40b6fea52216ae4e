package unnamed

/** Sort keys for ComparatorAdapter. */
object SortKeyLambda {

    /** A list item is its own key: comparable items keep their natural order. */
    @JvmField
    val listItemKey: (Any?) -> Any? = { it }
}
