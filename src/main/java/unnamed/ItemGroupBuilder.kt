package unnamed

/**
 * The plain [ItemGroup] that screens fill row by row: [add] (or [addItem]) puts a row after the
 * ones added so far; [getItems] answers the rows added.
 */
class ItemGroupBuilder : Section() {

    /** Adds [item] after the rows added so far; the same as [add]. */
    fun addItem(item: Any) = add(item)

    /** The rows of this group, in order. */
    fun getItems(): List<Any> = flatten()
}
