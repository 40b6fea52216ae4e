package unnamed

/** Base of a store's actions. */
abstract class Action4
