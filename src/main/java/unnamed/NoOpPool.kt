package unnamed

/** The layout node's measure-and-layout delegate; this copy keeps only its [layoutNode]. */
class NoOpPool(@JvmField val layoutNode: LayoutNode)
