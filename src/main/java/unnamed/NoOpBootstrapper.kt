package unnamed

/**
 * The start action of a store that starts nothing ([ReducerStore6], the profile's store): sent once
 * every source of the store is subscribed; no reducer, side effect or source takes it.
 */
object NoOpBootstrapper
