package unnamed

/** Holds the listener that ActionDisposableMap kind 8 hands item-range changes on to unchanged. */
class ListHolder(@JvmField val listener: ItemRangeListener)
