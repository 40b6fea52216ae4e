package unnamed

/**
 * The QR scanner's component as its activity takes it: the activity's state, built by the
 * provider's initializer (implemented by [ServiceProviderModule]).
 */
interface ModuleContract
