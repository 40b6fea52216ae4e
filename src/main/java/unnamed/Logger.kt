package unnamed

/**
 * A log sink as the carried code takes it: the type that a logger (such as [NoOpLogger], which
 * writes nothing) stands in for, with no members of its own.
 */
interface Logger
