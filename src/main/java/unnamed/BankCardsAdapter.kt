package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * The list adapter of the app's screens: it shows a list of [DiffItem]s, each in the layout that
 * the item names, bound by the item itself. Replacing the list compares the old and new items, so
 * only the rows that changed are bound again; [itemClickListener] gets clicks on whole rows.
 */
open class BankCardsAdapter : RecyclerView.Adapter<LayoutView>() {

    private val items = ArrayList<DiffItem>()

    /**
     * The item whose layout was last asked for, to create the holder of its view type.
     */
    private var lastItemForViewType: DiffItem? = null

    var itemClickListener: AdapterItemClickListener? = null

    override fun getItemCount(): Int = items.size

    /** The lists that show this adapter now. */
    private val recyclerViews = ArrayList<RecyclerView>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViews.add(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViews.remove(recyclerView)
    }

    /**
     * Turns off the change animations of the lists that show this adapter, so rows bound again
     * after a replace of the list show their new content at once.
     */
    fun disableAnimDelta() {
        recyclerViews.forEach { (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false }
    }

    fun getItem(position: Int): DiffItem = items[position]

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        lastItemForViewType = item
        return item.viewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutView {
        val item = lastItemForViewType?.takeIf { it.viewType() == viewType }
            ?: items.first { it.viewType() == viewType }
        val view = LayoutInflater.from(parent.context).inflate(item.getLayoutId(), parent, false)
        return LayoutView(item.createViewBinding(view))
    }

    override fun onBindViewHolder(holder: LayoutView, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: LayoutView, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        holder.binding = item
        holder.adapterBinding = itemClickListener
        holder.boundPosition = position
        holder.payloads = payloads.toList()
        item.bindHolder(holder)
        item.onBindViewHolder(holder)
    }

    override fun onViewRecycled(holder: LayoutView) {
        super.onViewRecycled(holder)
        holder.binding?.onViewRecycled(holder.boundPosition, holder.viewBinding)
        holder.binding = null
    }

    /**
     * Replaces the list with [newItems], which must all be list items, binding again
     * only the rows that changed; [detectMoves] also finds the items that moved. [onUpdated] runs
     * once the adapter shows the new list.
     */
    @JvmOverloads
    fun setItems(newItems: Collection<*>, detectMoves: Boolean = true, onUpdated: Runnable? = null) {
        val next = newItems.flatMap { if (it is Section) it.flatten() else listOf(it) }.map { it as DiffItem }
        val previous = ArrayList(items)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = previous.size

            override fun getNewListSize(): Int = next.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                next[newItemPosition].isSameItem(previous[oldItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                next[newItemPosition].isSameContent(previous[oldItemPosition])

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                previous[oldItemPosition].getChangePayload(next[newItemPosition])
        }, detectMoves)
        items.clear()
        items.addAll(next)
        diff.dispatchUpdatesTo(this)
        onUpdated?.run()
    }

    @JvmOverloads
    fun update(newItems: Collection<*>, detectMoves: Boolean = true) = setItems(newItems, detectMoves)

    @JvmOverloads
    fun updateItems(newItems: Collection<*>, detectMoves: Boolean = true) = setItems(newItems, detectMoves)

    @JvmOverloads
    fun submitList(newItems: Collection<*>, detectMoves: Boolean = true) = setItems(newItems, detectMoves)

    @JvmOverloads
    fun submitItems(newItems: Collection<*>, detectMoves: Boolean = true) = setItems(newItems, detectMoves)

    fun submit(newItems: Collection<*>) = setItems(newItems)

    /**
     * Replaces the list and redraws every row.
     */
    fun replaceAll(newItems: Collection<*>) {
        items.clear()
        // A section puts its rows in, as addAll does.
        items.addAll(newItems.flatMap { if (it is Section) it.flatten() else listOf(it) }.map { it as DiffItem })
        notifyDataSetChanged()
    }

    /**
     * Adds [newItems] after the current rows; a section adds its rows.
     */
    fun addAll(newItems: Collection<*>) {
        val added = newItems.flatMap { if (it is Section) it.flatten() else listOf(it) }.map { it as DiffItem }
        val start = items.size
        items.addAll(added)
        notifyItemRangeInserted(start, added.size)
    }

    fun addItems(newItems: Collection<*>) = addAll(newItems)

    /**
     * Removes every row.
     */
    fun clear() {
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun clearItems() = clear()
}
