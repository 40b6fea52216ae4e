package unnamed

/** The permission library's default appearance layouts (tuxedo, inner chamber): the tree's [MiscResources]. */
typealias AppearanceIds = MiscResources
