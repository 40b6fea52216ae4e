package unnamed

/** Asks to clear the screen's state (ServiceAdapter kind 22 emits it). */
object ClearState
