package unnamed

/**
 * The parking ends in [minutes] minutes and no reservation is attached to it.
 */
class ExpirationReminder(
    val minutes: Int
) : MapNotificationEvent() {

    override fun toString() = "OnNotificationFifteenWithoutReservationClicked(minutes=$minutes)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpirationReminder) return false
        return minutes == other.minutes
    }

    override fun hashCode(): Int = minutes
}
