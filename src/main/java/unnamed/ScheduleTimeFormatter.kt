/*
 * Turns time-picker wheel values into text and a picked day, hour and minute into milliseconds.
 * The variant picks the arithmetic: 0 adds the time to an entry of days, or to the current time
 * when days is empty, while any other value yields only the hour-and-minute offset. Number
 * formatting is plain toString in every variant.
 */
package unnamed

import java.util.concurrent.TimeUnit

/** The time picker's wheel formatter: the wheels' values, the days' labels and the picked instant. */
interface ScheduleTimeFormatter : TimeListProvider {
    fun formatValue(value: Int): String
    fun getDayLabel(index: Int): String
    fun toEpochMillis(day: Int, hour: Int, minute: Int): Long
}

class ScheduleTimeFormatterImpl(
        private val timeManager: TimeManager,
        private val timeZone: String,
        private val resourceManager: ResourceManager,
        private val days: List<Long>,
        private val variant: Int
) : ScheduleTimeFormatter {
    override fun formatValue(value: Int): String = when (variant) {
        1 -> value.toString()
        0 -> value.toString()
        else -> value.toString()
    }

    override fun getDayLabel(index: Int): String {
        // With an empty days list the index is ignored and the current time is labelled; otherwise
        // an index outside days throws.
        val dateTime = if (days.isNotEmpty())  { days[index].dateTimeInZone(timeZone) } else { (timeManager as TimeManager).currentTime().dateTimeInZone(timeZone) }

        return when {
            // A match with now shows the today string; a null day-month format falls back to an
            // empty label.
            dateTime.isSameAsNow(timeManager) -> (resourceManager as ResourceManagerImpl).getString(R.string.today)
            else -> dateTime.formatDayMonth() ?: ""
        }
    }

    override fun toEpochMillis(day: Int, hour: Int, minute: Int): Long {
        return when (variant) {
            1 -> {
                // Используем только время (час и минута)
                val hourMillis = TimeUnit.HOURS.toMillis(hour.toLong())
                val minuteMillis = TimeUnit.MINUTES.toMillis(minute.toLong())
                // For example, hour 2 and minute 30 give 7,200,000 plus 1,800,000, that is
                // 9,000,000 ms, with no day part.
                hourMillis + minuteMillis
            }
            0 -> {
                // День из списка days (или текущий день, если список пуст) плюс время
                if(days.isNotEmpty()) days[day].toZonedMillis(timeZone) + TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())
                else (timeManager as TimeManager).currentTime().toZonedMillis(timeZone) + TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())
            }
            else -> {
                // Any variant besides 0 and 1 gets the same time-only offset as variant 1.
                val hourMillis = TimeUnit.HOURS.toMillis(hour.toLong())
                val minuteMillis = TimeUnit.MINUTES.toMillis(minute.toLong())
                hourMillis + minuteMillis
            }
        }
    }

    override fun formatNumber(value: Int): String = when (variant) {
        1 -> value.toString()
        0 -> value.toString()
        else -> value.toString()
    }
}
