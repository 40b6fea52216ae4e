package unnamed

/** The root screen was left. */
object ExitCompleted
