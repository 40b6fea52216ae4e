package unnamed

/**
 * A deferred step on a row holder; [kind] 1 binds [item] to [holder].
 */
class ItemHolderTask(
    private val item: DiffItem,
    private val holder: ItemViewHolder,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> item.bindHolder(holder)
        }
    }
}
