package unnamed

/** Commercial parking session info: the session's result came back. */
object ResultReturned : OpenResult()
