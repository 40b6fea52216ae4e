package unnamed

/** Holds an immutable string value passed at construction. */
class DataHolder(@JvmField val data: String) : BaseHolder()
