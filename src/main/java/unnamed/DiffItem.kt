package unnamed

import android.view.View

import java.util.concurrent.atomic.AtomicLong

/**
 * One row of a list shown by [BankCardsAdapter]. An item names its layout, makes the view binding
 * of an inflated layout and binds its data to it; the adapter compares items by [isSameItem],
 * [isSameContent] and [getChangePayload] when the list is replaced.
 *
 * Items name these steps in several ways: the layout by [getLayoutId], [getLayoutRes] or
 * [getLayout]; the binding by [createViewBinding], [initializeViewBinding], [createViewHolder] or
 * [createBinding]; the data by [bind], [bindViewBinding], [bindViewHolder] or [bindView], and with
 * payloads by [bindWithPayloads]. Each one falls back on the next, so an item overrides the one
 * it uses.
 */
abstract class DiffItem(private val id: Long) : Item {

    /**
     * An item with an id of its own, unique among the items made this way.
     */
    constructor() : this(ID_COUNTER.decrementAndGet())

    constructor(id: Int) : this(id.toLong())

    open fun getItemId(): Long = id

    open fun getLayoutId(): Int = getLayoutRes()

    /** The row's view type: rows of one view type share holders. By default the layout's. */
    open fun viewType(): Int = getLayoutId()

    open fun getLayoutRes(): Int = getLayout()

    open fun getLayout(): Int = throw IllegalStateException("${javaClass.name} names no layout")

    open fun createViewBinding(view: View): ViewBinding = initializeViewBinding(view)

    open fun initializeViewBinding(view: View): ViewBinding = createViewHolder(view)

    open fun createViewHolder(view: View): ViewBinding = createBinding(view)

    open fun createBinding(view: View): ViewBinding =
        throw IllegalStateException("${javaClass.name} makes no view binding")

    open fun bind(position: Int, viewBinding: ViewBinding) = bindViewBinding(position, viewBinding)

    open fun bindViewBinding(position: Int, viewBinding: ViewBinding) = bindViewHolder(position, viewBinding)

    open fun bindViewHolder(position: Int, viewBinding: ViewBinding) = bindView(position, viewBinding)

    open fun bindView(position: Int, viewBinding: ViewBinding) = Unit

    /**
     * Binds with the payloads that [getChangePayload] gave for a changed item; an empty list asks
     * for a full bind. By default every bind is a full one.
     */
    open fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) = bind(position, viewBinding)

    /**
     * Called when the row's view is recycled, to release what the bind set up.
     */
    open fun onViewRecycled(position: Int, viewBinding: ViewBinding) = Unit

    /**
     * Called after the adapter has bound this item to [viewHolder] (by [bindHolder]); an item
     * overrides it for work of its own on the bound row.
     */
    open fun onBindViewHolder(viewHolder: ItemViewHolder) = Unit

    /**
     * Binds this item to the binding of [viewHolder], with the position and payloads of the
     * adapter's last bind.
     */
    fun bindHolder(viewHolder: ItemViewHolder) {
        val holder = viewHolder as LayoutView
        bindWithPayloads(holder.viewBinding, holder.boundPosition, holder.payloads)
    }

    /**
     * Whether [other] stands for the same row (possibly with other content).
     */
    open fun isSameItem(other: DiffItem): Boolean =
        getLayoutId() == other.getLayoutId() && getItemId() == other.getItemId()

    /**
     * Whether [other] shows the same content, so that its row needs no bind.
     */
    open fun isSameContent(other: DiffItem): Boolean = this == other

    /**
     * The payload for a partial bind of [newItem] over this one; null for a full bind.
     */
    open fun getChangePayload(newItem: DiffItem): Any? = null

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}
