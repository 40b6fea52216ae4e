package unnamed

/**
 * A deferred step on a row holder; [kind] 1 reports the laid-out row's height to [item]'s listener.
 */
class ItemHolderTask(
    private val item: DiffItem,
    private val holder: ItemViewHolder,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // ViewActionLambda 1's body: the row's height is kept and reported.
            1 -> {
                val row = item as IdentifiableItem
                row.viewType = (holder as LayoutView).view.height
                row.itemListener?.onItemVisible(row.viewType, row.position)
            }
        }
    }
}
