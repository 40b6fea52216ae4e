/*
 * List item whose item id comes from a string key and whose binding waits until the row's view has
 * been laid out.
 */
package unnamed

abstract class IdentifiableItem(val stableId: String) : ListItem() {

    var viewType: Int = 0
    var position: Int = 0
    var itemListener: ItemBinder? = null
    // The list helper's names for itemListener and viewType (the row's measured height).
    var listener: ItemBinder?
        get() = itemListener
        set(listener) { itemListener = listener }
    var value: Int
        get() = viewType
        set(value) { viewType = value }

    constructor() : this("")

    /**
     * Items with the same stableId share one id, and that includes every item built with the
     * no-argument constructor.
     */
    final override fun getItemId(): Long {
        return stableId.hashCode().toLong()
    }

    /**
     * A holder that is not a LayoutView makes the cast throw. ItemHolderTask with flag 1 runs
     * once, after layout.
     */
    final override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        viewHolder as LayoutView
        ViewLayoutUtils.runOnceWhenLaidOut(viewHolder.itemView, ItemHolderTask(this, viewHolder, 1))
    }
}
