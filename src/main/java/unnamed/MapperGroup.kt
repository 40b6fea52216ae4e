package unnamed

/**
 * One of the shared instances kept in [Reducer]'s companion; [kind] tells them apart. No code
 * calls them.
 */
class MapperGroup(@JvmField val kind: Int)
