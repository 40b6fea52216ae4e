package unnamed

/**
 * Base of the adapter actions of the benefits screen (list updates and item actions).
 */
abstract class AdapterAction3
