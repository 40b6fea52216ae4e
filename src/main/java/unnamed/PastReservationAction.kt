package unnamed

/**
 * What the payment of a parking allows for a reservation that starts in the past: starts from
 * [minDate] up to [maxDate] (epoch milliseconds, the two time lines' dates), a reservation no longer
 * than [maxResElapsedInterval] milliseconds, the time now ([currentTime]), and whether the city allows
 * past reservations at all ([isEnabled]).
 */
data class PastReservationAction(
    val minDate: Long,
    val maxDate: Long,
    val maxResElapsedInterval: Long,
    val currentTime: Long,
    val isEnabled: Boolean,
) : ActionBase()
