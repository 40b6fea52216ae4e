package unnamed

/** The list view of an [ObjectVector]: reads through to [vector]. */
class VectorListView<T>(@JvmField val vector: ObjectVector<T>)
