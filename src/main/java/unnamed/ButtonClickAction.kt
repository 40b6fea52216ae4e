package unnamed

/**
 * Base of the actions that a screen's buttons send to its store.
 */
abstract class ButtonClickAction
