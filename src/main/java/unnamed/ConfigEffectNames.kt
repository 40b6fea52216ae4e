package unnamed

/** A step function of a config effect's chain under the number of its call site. */
typealias ChainAdapter = MapperAdapter
