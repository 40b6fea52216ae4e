package unnamed

/** The map action that an ignored error maps to: the map's own no-op action. */
typealias IgnoredMapResult = MapAction.None
