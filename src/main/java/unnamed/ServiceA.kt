package unnamed

/**
 * The first of the two services that the configuration module ([ConfigDefaults]) provides from a
 * lazily created instance (LazyInstanceFactory, kind 0).
 */
interface ServiceA
