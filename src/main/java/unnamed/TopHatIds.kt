package unnamed

/** The map's permission appearance layout (top hat): one of the tree's [LayoutIds3]. */
typealias TopHatIds = LayoutIds3
