package unnamed

/**
 * The first day of [scheduledDaysOfWeek] (sorted, numbered 0..6 from Sunday) that comes after
 * [currentDayOfWeek]; when none is left this week, the first scheduled day of the next week.
 */
fun nearestDayOfWeek(currentDayOfWeek: Int, scheduledDaysOfWeek: List<Int>): Int =
    scheduledDaysOfWeek.firstOrNull { it > currentDayOfWeek } ?: scheduledDaysOfWeek.first()
