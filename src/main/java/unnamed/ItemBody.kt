package unnamed

/** Told by [ItemValueListener] when the value of one item of a list changes. */
fun interface ItemBody {
    fun onValueChanged(item: IdentifiableItem, value: Int)
}
