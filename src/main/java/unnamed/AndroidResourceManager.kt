package unnamed

/** Another name of [ResourceManagerImpl]. */
typealias AndroidResourceManager = ResourceManagerImpl
