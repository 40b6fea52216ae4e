package unnamed

/** Base of the actions that a screen's store reduces. */
abstract class Action
