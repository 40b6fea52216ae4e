package unnamed

/** Another name of [ResourceManagerImpl]. */
typealias ResourceManager2 = ResourceManagerImpl
