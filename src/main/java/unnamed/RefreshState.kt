package unnamed

/** Asks to refresh the screen's state (ServiceAdapter kind 23 emits it). */
object RefreshState
