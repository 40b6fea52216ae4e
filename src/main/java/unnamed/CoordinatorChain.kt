package unnamed

/** The chain of the layout node's coordinators (its modifiers' nodes); this copy keeps only its [layoutNode]. */
class CoordinatorChain(@JvmField val layoutNode: LayoutNode)
