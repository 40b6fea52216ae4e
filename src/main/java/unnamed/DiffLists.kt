/*
 * Holds the old and new item lists for a diff to compare.
 */
package unnamed

class DiffLists(
    val oldList: ArrayList<Any?>,
    val newList: ArrayList<Any?>,
)
