package unnamed

import java.util.Calendar
import java.util.Date

/** A unit of calendar time, as the [Calendar] field it changes. */
enum class CalendarUnit(val calendarField: Int) {
    Second(Calendar.SECOND),
    Minute(Calendar.MINUTE),
    Hour(Calendar.HOUR_OF_DAY),
    Day(Calendar.DAY_OF_MONTH),
    Month(Calendar.MONTH),
    Year(Calendar.YEAR)
}

/** This date moved by [amount] of [unit] (back when negative), in the device's time zone. */
fun Date.plusTime(amount: Int, unit: CalendarUnit): Date =
    Calendar.getInstance().apply {
        time = this@plusTime
        add(unit.calendarField, amount)
    }.time

/** Whether both dates fall on the same day in the device's time zone. */
fun Date.sameDate(other: Date): Boolean {
    val first = Calendar.getInstance().apply { time = this@sameDate }
    val second = Calendar.getInstance().apply { time = other }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}
