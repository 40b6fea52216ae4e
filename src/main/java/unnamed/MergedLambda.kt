package unnamed

/**
 * The search component provider's default initializer, kept as the selector pair it was built
 * with ([caseIndex], [argument]); the provider is filled through its componentFactory.
 */
class MergedLambda(@JvmField val caseIndex: Int, @JvmField val argument: Int)
