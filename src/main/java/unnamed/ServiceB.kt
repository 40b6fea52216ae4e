package unnamed

/**
 * The second of the two services that the configuration module ([ConfigDefaults]) provides from a
 * lazily created instance (LazyInstanceFactory, any kind but 0).
 */
interface ServiceB
