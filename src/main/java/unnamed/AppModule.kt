package unnamed

/**
 * The module of the application's component (AppComponentImpl2): the factories it hands it to
 * (ModuleProviderFactory, PaymentModuleFactory, MapFeatureFactory...) take it as the source of what
 * they provide; it has no state of its own.
 */
class AppModule
