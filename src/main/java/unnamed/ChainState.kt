package unnamed

/**
 * Base of the states of the parking-chain screen, the state its store's matchers receive beside
 * a [ChainAction].
 */
abstract class ChainState
