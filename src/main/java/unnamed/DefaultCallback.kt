package unnamed

/**
 * A shared instance kept in [Reducer]'s companion. No code calls it.
 */
class DefaultCallback
