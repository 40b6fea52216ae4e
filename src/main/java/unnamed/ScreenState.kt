package unnamed

/**
 * Base of the states that a screen's store gives its screen to render.
 */
abstract class ScreenState
