package unnamed

/** The time, in milliseconds, since the last request of a sign-in code. */
data class TimeToLastRequest(val time: Long)
