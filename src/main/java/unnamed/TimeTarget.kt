package unnamed

/**
 * A time that a time wheel shows or bounds: an hour and a minute on one of the offered days.
 * [day] is the index of the day in [dates] (-1 when the wheel offers no days; the day wheel reads it as a number).
 */
data class TimeTarget(
    @JvmField val day: Int,
    @JvmField val hour: Int,
    @JvmField val minute: Int,
    @JvmField val dates: List<Long>,
) {
    companion object {
        /** The time [hour]:[minute] on the day at [dayIndex] of [dates]. */
        @JvmStatic
        fun of(dayIndex: Int, hour: Int, minute: Int, dates: List<Long>): TimeTarget =
            TimeTarget(dayIndex, hour, minute, dates)
    }
}
