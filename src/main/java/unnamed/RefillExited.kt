package unnamed

/** Refill screen: the screen was left through its output. */
object RefillExited
