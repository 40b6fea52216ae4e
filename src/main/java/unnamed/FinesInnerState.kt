package unnamed

/** What the fines coordinator tells its inner screen: show the fines list. */
object FinesInnerState
