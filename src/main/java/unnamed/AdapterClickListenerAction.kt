package unnamed

/**
 * Base of the click actions that a list adapter sends to its screen's store.
 */
abstract class AdapterClickListenerAction
