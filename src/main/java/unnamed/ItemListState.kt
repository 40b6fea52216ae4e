/*
 * Holds a list of items and whether the list is finished.
 */
package unnamed

class ItemListState(
    items: ArrayList<*>,
    val isFinished: Boolean
) : ItemState() {
    val items: List<*> = items
}
