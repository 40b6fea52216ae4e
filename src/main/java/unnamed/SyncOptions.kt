package unnamed

/**
 * How the ended-today sync keeps one reservation that it is given: [endedToday] marks the stored
 * row as one of the reservations that ended today (the rows the sync's cleanup and reads look at).
 */
data class SyncOptions(val endedToday: Boolean = true)
