package unnamed

/** The permission library's default appearance layouts (tuxedo, inner chamber): another name of [MiscResources]. */
typealias AppearanceIds = MiscResources
