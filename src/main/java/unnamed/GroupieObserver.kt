package unnamed

/**
 * Is told when items of a group of list items change: which group, from which position and how
 * many (see [MaskCompiler]'s dispatch methods).
 */
interface GroupieObserver {
    fun onItemInserted(item: GroupieItem, position: Int, count: Int)

    fun onItemChanged(item: GroupieItem, position: Int, count: Int, payload: Any?)

    fun onItemRemoved(item: GroupieItem, position: Int, count: Int)

    fun onItemMoved(item: GroupieItem, fromPosition: Int, toPosition: Int)
}
