package unnamed

/**
 * Base of the actions of the parking-chain screen that its store's matchers test against.
 */
abstract class ChainAction
