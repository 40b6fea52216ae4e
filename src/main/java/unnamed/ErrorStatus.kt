package unnamed

/** A request failed; the error itself is not kept. */
object ErrorStatus
