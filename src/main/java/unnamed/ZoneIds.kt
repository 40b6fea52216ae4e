package unnamed

/**
 * The time zones that dates are read in: UTC, the device's zone and a configured zone by its id
 * (such as "Europe/Moscow").
 */
object ZoneIds {

    @JvmField
    val UTC: DateTimeZone = DateTimeZone.UTC

    /** The same as [UTC]. */
    @JvmField
    val b: DateTimeZone = DateTimeZone.UTC

    /** The device's zone. */
    @JvmStatic
    fun getDefault(): DateTimeZone = DateTimeZone.getDefault()

    /** The device's zone. */
    @JvmStatic
    val defaultZone: DateTimeZone
        get() = DateTimeZone.getDefault()

    /** The zone of [id]; an unknown id throws IllegalArgumentException. */
    @JvmStatic
    fun forId(id: String?): DateTimeZone = DateTimeZone.forID(id)

    /** The same as [forId]. */
    @JvmStatic
    fun of(id: String?): DateTimeZone = DateTimeZone.forID(id)

    /** The zone of [id], or null when there is no such zone. */
    @JvmStatic
    fun d(id: String?): DateTimeZone? = try {
        DateTimeZone.forID(id)
    } catch (e: IllegalArgumentException) {
        null
    }
}
