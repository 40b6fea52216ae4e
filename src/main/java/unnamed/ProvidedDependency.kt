package unnamed

/**
 * Whatever object an [InstanceProvider] hands out: it returns it as it is, of any type.
 */
typealias ProvidedDependency = Any
