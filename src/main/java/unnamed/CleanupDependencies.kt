package unnamed

/** The module of the fine payment and synchronizer components: no state of its own; [kind] tells apart the components it is given to (0 fine payment, 1 synchronizer). */
class CleanupDependencies(val kind: Int)
