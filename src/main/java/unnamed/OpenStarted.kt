package unnamed

/** Commercial parking session info: the screen began opening the session's result. */
object OpenStarted : OpenResult()
