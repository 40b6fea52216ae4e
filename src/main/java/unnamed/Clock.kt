package unnamed

/**
 * The widget's clock: the device time that [currentTime] gives plus the offset that [zone] holds
 * at the time of the call (the server's clock less the device's, 0 while unset).
 */
class Clock(
    val zone: TimeZoneSettingsSource,
    private val currentTime: () -> Long
) {

    /** The current time, in epoch milliseconds. */
    fun now(): Long = currentTime() + zone.getOffset()
}
