package unnamed

/**
 * What the completed reservation screen's graph ([ServiceFactoryGraph]) takes from outside its
 * feature: [ServiceModuleSource] reads each dependency from the application component, which is
 * meant to implement this type (as it does MapLiteDependencies). No member is read through it.
 */
interface ServiceComponent
