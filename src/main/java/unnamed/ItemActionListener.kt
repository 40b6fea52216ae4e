package unnamed

/**
 * Gets taps on a list's rows: [onItemClick] for a tap on the row, [onItemAction] for the row's
 * action of [id].
 */
interface ItemActionListener {

    fun onItemClick(item: Any?)

    fun onItemAction(item: Any?, id: String)
}
