package unnamed

/**
 * The start action of a store that starts nothing ([ProfileStore], the profile's store): sent once
 * every source of the store is subscribed; no reducer, side effect or source takes it.
 */
object NoOpBootstrapper
