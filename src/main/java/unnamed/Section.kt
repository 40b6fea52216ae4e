package unnamed

/**
 * A group of list rows shown together as one section of a screen's list: an optional [header]
 * row, the rows added to it in order, and an optional [footer] row. A section stands in a list of
 * rows like a row of its own; the adapter shows it as the rows of [flatten]. The observers
 * registered on a section (the groups that hold it) hear of the rows inserted into it or removed
 * from it.
 */
abstract class Section : GroupieItem, GroupieObserver {

    @JvmField
    protected var header: GroupieItem? = null

    @JvmField
    protected var footer: GroupieItem? = null

    private val children = ArrayList<Any>()

    private val observers = ArrayList<GroupieObserver>()

    override fun registerGroupDataObserver(observer: GroupieObserver) {
        observers.add(observer)
    }

    override fun unregisterGroupDataObserver(observer: GroupieObserver) {
        observers.remove(observer)
    }

    /** How many rows [item] stands for: a section its rows, any other item one. */
    private fun rowCount(item: Any?): Int = when (item) {
        null -> 0
        is Section -> item.getItemCount()
        else -> 1
    }

    protected fun getHeaderItemCount(): Int = rowCount(header)

    protected fun getFooterItemCount(): Int = rowCount(footer)

    fun getItemCount(): Int = getItemCountWithoutFooter() + getFooterItemCount()

    /** The rows before the footer: the header's and the added items'. */
    protected fun getItemCountWithoutFooter(): Int = getHeaderItemCount() + children.sumOf { rowCount(it) }

    /** Adds [item] (a row or another section) after the rows added so far. */
    fun add(item: Any) {
        val position = getItemCountWithoutFooter()
        children.add(item)
        (item as? GroupieItem)?.registerGroupDataObserver(this)
        notifyItemRangeInserted(position, rowCount(item))
    }

    /** Adds [items] in their order after the rows added so far. */
    fun addAll(items: Collection<*>) {
        items.forEach { if (it != null) add(it) }
    }

    /** Puts [items] in place of the rows added so far; the header and footer stay. */
    fun update(items: Collection<*>) {
        val removed = getItemCountWithoutFooter() - getHeaderItemCount()
        children.forEach { (it as? GroupieItem)?.unregisterGroupDataObserver(this) }
        children.clear()
        if (removed > 0) {
            notifyItemRangeRemoved(getHeaderItemCount(), removed)
        }
        addAll(items)
    }

    /** The rows this section shows, in order: the header's, the added items', the footer's. */
    fun flatten(): List<Any> {
        val rows = ArrayList<Any>()
        fun addRows(item: Any?) {
            when (item) {
                null -> Unit
                is Section -> rows.addAll(item.flatten())
                else -> rows.add(item)
            }
        }
        addRows(header)
        children.forEach { addRows(it) }
        addRows(footer)
        return rows
    }

    protected fun notifyItemRangeInserted(position: Int, count: Int) {
        observers.forEach { it.onItemInserted(this, position, count) }
    }

    protected fun notifyItemRangeRemoved(position: Int, count: Int) {
        observers.forEach { it.onItemRemoved(this, position, count) }
    }

    /** A row or section inside this one changed: its parents hear of it at this section's positions. */
    override fun onItemInserted(item: GroupieItem, position: Int, count: Int) =
        notifyItemRangeInserted(positionOf(item) + position, count)

    override fun onItemChanged(item: GroupieItem, position: Int, count: Int, payload: Any?) {
        observers.forEach { it.onItemChanged(this, positionOf(item) + position, count, payload) }
    }

    override fun onItemRemoved(item: GroupieItem, position: Int, count: Int) =
        notifyItemRangeRemoved(positionOf(item) + position, count)

    override fun onItemMoved(item: GroupieItem, fromPosition: Int, toPosition: Int) {
        val start = positionOf(item)
        observers.forEach { it.onItemMoved(this, start + fromPosition, start + toPosition) }
    }

    /** The position of [item]'s first row in this section. */
    private fun positionOf(item: GroupieItem): Int {
        if (item === header) return 0
        var position = getHeaderItemCount()
        for (child in children) {
            if (child === item) return position
            position += rowCount(child)
        }
        return position
    }
}
