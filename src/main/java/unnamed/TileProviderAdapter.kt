package unnamed

/** The map screen's name for [TileProviderHolder]. */
typealias TileProviderAdapter = TileProviderHolder
