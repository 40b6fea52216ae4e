package unnamed

/**
 * The router's queue of commands: the [NavigatorHolder] that keeps them until a navigator is set.
 */
typealias CommandQueue = NavigatorHolder
