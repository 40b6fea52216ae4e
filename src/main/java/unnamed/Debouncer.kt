package unnamed

/** Window, in milliseconds, within which a screen takes one click of a kind and drops the repeats. */
class Debouncer(val windowMillis: Long)
