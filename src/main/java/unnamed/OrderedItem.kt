package unnamed

/** Something listed in a fixed order: items with a lower [order] come first. */
interface OrderedItem {
    val order: Int
}
