package unnamed

/**
 * Old and new adapter lists handed together for diffing.
 */
class DiffLists(
    val oldList: ArrayList<BaseAdapter2<*>>,
    val newList: ArrayList<BaseAdapter2<*>>,
)
