package unnamed

/**
 * An array-backed vector (the layout tree's children): the first [size] entries of [content] are
 * its items; [listView] is its list view, made on first use and kept.
 */
class ObjectVector<T>(@JvmField var content: Array<T?>, @JvmField var size: Int = 0) {
    @JvmField
    var listView: VectorListView<T>? = null
}
