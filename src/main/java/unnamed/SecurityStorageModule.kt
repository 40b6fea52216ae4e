package unnamed

/**
 * The module of the barrier parking payment screen's graph, that its factories
 * ([ViewModelFactory2]) are built with; it keeps no state.
 */
class SecurityStorageModule
