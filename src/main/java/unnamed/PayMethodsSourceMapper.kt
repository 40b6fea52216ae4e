package unnamed

/** The pay methods' update to the stream of their selection, as the pay-method loaders name it. */
typealias PayMethodsSourceMapper = LoadPayMethodsLambda
