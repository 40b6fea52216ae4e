package unnamed

/** The map's permission appearance layout (top hat): another name of [LayoutIds3]. */
typealias TopHatIds = LayoutIds3
