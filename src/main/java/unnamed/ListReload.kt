package unnamed

/** Asks the fines screens to load their list again. */
object ListReload
