package unnamed

/**
 * The time zone that the parking widget shows times in, and its offset: set from the city's
 * config, read when the widget formats a time.
 */
interface TimeZoneSettingsSource {

    /** A stream that completes at once, without items. */
    val empty: Observable<*>

    /** A task that is already complete. */
    val complete: Completable

    fun getOffset(): Long

    fun setTimeZone(timeZone: String?)

    fun getTimeZone(): String
}
