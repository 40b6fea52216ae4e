package unnamed

/** A request ended and its result (or its error) carries nothing further. */
object Completed
