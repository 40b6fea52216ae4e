package unnamed

/** Holds one reference ([value], null until set); [kind] tells which reference it holds. */
class ReferenceHolder(@JvmField var value: Any?, @JvmField val kind: Int)
