package unnamed

/** A load of a screen's data that failed, with its error (null when none is known). */
data class Fail<out T>(val error: Throwable?)
