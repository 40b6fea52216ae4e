package unnamed

/**
 * A list item, as the click listeners and actions name it.
 */
typealias AdapterItem = DiffItem
