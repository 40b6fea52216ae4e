package unnamed

/** A click on a screen's close button: the screen is left. */
object CloseAction
