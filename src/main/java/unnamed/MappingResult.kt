package unnamed

/**
 * What [MappingFunction] checks a mapper's result against for its result kinds (0, 2, 6, 12, 15,
 * 26): a store action or state, of no common base, so any non-null value passes.
 */
typealias MappingResult = Any
