package unnamed

/**
 * Base of the actions that a screen's list or view sends to the screen's store.
 */
abstract class ScreenAction
