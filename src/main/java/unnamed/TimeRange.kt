package unnamed

/**
 * A timeline's range of selectable times, in epoch milliseconds: from [begin] to [end], and
 * [limit], the end with the allowed gap added.
 */
data class TimeRange(
    val begin: Long,
    val end: Long,
    val limit: Long
) {

    /** The time line's date (its [begin]), in epoch milliseconds. */
    val timeInMillis: Long
        get() = begin
}
