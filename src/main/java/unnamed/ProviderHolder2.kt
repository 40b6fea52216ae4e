package unnamed

/** What holds the registry ([ComponentLocator.registry]) that a component registry is built under. */
typealias ProviderHolder2 = ComponentLocator
