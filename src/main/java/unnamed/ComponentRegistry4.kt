package unnamed

/** The registry that a component registry ([ComponentRegistry2]) is built under: [ComponentLocator]'s [ComponentRegistry]. */
typealias ComponentRegistry4 = ComponentRegistry
