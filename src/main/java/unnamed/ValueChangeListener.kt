package unnamed

/** Told when the value of the item at [index] of a list becomes [value]. */
fun interface ValueChangeListener {
    fun onValueChanged(value: Int, index: Int)
}
