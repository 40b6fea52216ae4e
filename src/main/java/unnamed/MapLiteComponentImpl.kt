package unnamed

/** The light map's component (ComponentConfigLambda case 4) is the light map's graph. */
typealias MapLiteComponentImpl = RepositoryGraph
