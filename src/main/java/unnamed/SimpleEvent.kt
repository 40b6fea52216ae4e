package unnamed

/** A navigator event without data (sync, clear, retry, the successful screen's result). */
object SimpleEvent
