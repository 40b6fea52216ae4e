package unnamed

import org.joda.time.DateTimeFieldType

/** The Joda-Time date fields that the date helpers set by type. */
object DateTimeFieldTypes {
    @JvmField
    val DAY_OF_WEEK: DateTimeFieldType = DateTimeFieldType.dayOfWeek()
}
